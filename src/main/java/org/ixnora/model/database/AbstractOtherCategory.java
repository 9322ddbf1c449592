/*
 * Base for a category over a list of T1Other elements: it routes visitors to the matching visit
 * overload and fixes the display name, leaving the other members to subclasses.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Other;

public abstract class AbstractOtherCategory extends
    AbstractMutableListModelCategory<T1Other> {

  public AbstractOtherCategory(ListModel<T1Other> listModel) {
    super(listModel);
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
    // AbstractOtherTreatmentCategory uses the same label, so the name alone does not tell the two
    // categories apart.
    return "Autres";
  }

}
