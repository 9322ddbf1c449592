/*
 * Base for a category over a list of SewerSE subset networks: it routes visitors to the matching
 * visit overload and fixes the display name, leaving the other members to subclasses.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.SewerSE;

public abstract class AbstractSubsetNetworkCategory extends
    AbstractMutableListModelCategory<SewerSE> {

  /**
   * AggregateDatabase passes its live subsetNetworks list here, so the category tracks that list
   * directly.
   */
  public AbstractSubsetNetworkCategory(ListModel<SewerSE> listModel) {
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
    return "Sous-ensembles";
  }

}
