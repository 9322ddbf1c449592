/*
 * Adapts a Swing ListModel to MutableListModelCategory by forwarding size, element lookup and
 * listener registration to the wrapped model; subclasses supply the remaining category members.
 */
package org.ixnora.model.database;

import java.beans.ConstructorProperties;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public abstract class AbstractMutableListModelCategory<T> implements MutableListModelCategory<T> {
  
  /**
   * Stored as given and not copied, so every read and listener call reflects the wrapped model's
   * current contents.
   */
  private final ListModel<T> listModel;

  @Override
  public void addListDataListener(ListDataListener l) {
    listModel.addListDataListener(l);
  }

  @Override
  public T getElementAt(int index) {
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
  public AbstractMutableListModelCategory(ListModel<T> listModel) {
    this.listModel = listModel;
  }
  
}
