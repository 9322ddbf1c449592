/*
 * Wraps a Swing ListModel of Sanitation entries to satisfy SanitationListModel, forwarding size,
 * element lookup and listener registration to it; the wrapped model is fixed at construction and
 * subclasses supply any further members.
 */
package org.ixnora.model.database;

import java.beans.ConstructorProperties;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

import org.ixnora.model.sanitation.Sanitation;

public abstract class AbstractSanitationListModel implements
    SanitationListModel {

  /**
   * Held by reference, so size and element reads always reflect its current contents.
   */
  private final ListModel<Sanitation> listModel;

  @Override
  public void addListDataListener(ListDataListener l) {
    listModel.addListDataListener(l);
  }

  @Override
  public Sanitation getElementAt(int index) {
    return listModel.getElementAt(index);
  }

  @Override
  public int getSize() {
    return listModel.getSize();
  }

  @Override
  public void removeListDataListener(ListDataListener l) {
    listModel.removeListDataListener(l);
  }

  @ConstructorProperties({"listModel"})
  public AbstractSanitationListModel(ListModel<Sanitation> listModel) {
    this.listModel = listModel;
  }

}
