/*
 * Base for a category over a list of T1Reagent elements: it routes visitors to the matching visit
 * overload and fixes the display name, leaving the other members to subclasses.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Reagent;

public abstract class AbstractReagentCategory extends
    AbstractMutableListModelCategory<T1Reagent> {

  /**
   * The reagent list model is kept by reference, so later changes to it show through this
   * category.
   */
  public AbstractReagentCategory(ListModel<T1Reagent> reagents) {
    super(reagents);
  }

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
    return "Réactifs";
  }

}
