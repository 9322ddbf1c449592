/*
 * Base for a category over a list of T1Team elements: it routes visitors to the matching visit
 * overload and fixes the display name, leaving the other members to subclasses.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Team;

public abstract class AbstractTeamCategory extends
    AbstractMutableListModelCategory<T1Team> {

  public AbstractTeamCategory(ListModel<T1Team> listModel) {
    super(listModel);
  }

  /**
   * CategoryVisitor receives the overload typed for this category; any other Visitor gets the
   * generic visit.
   */
  @Override
  public void accept(Visitor v) {
    // Use the category-specific visit when the visitor supports it
    if (v instanceof CategoryVisitor) {
      ((CategoryVisitor) v).visit(this);
    } else {
      v.visit(this);
    }
  }

  @Override
  public String getName() {
    return "Equipes";
  }

}
