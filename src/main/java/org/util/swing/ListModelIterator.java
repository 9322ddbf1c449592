/*
 * Feeds IndexedIterator from a ListModel by answering its size and element-at-index lookups from
 * the model at the time of each call.
 */
package org.util.swing;

import edu.rice.cs.plt.iter.IndexedIterator;

import java.beans.ConstructorProperties;

import javax.swing.ListModel;

public class ListModelIterator<E> extends IndexedIterator<E> {

    private final ListModel<E> listModel;

    @Override
    protected E get(int index) {
        return listModel.getElementAt(index);
    }

    @Override
    protected int size() {
        return listModel.getSize();
    }

    @ConstructorProperties("listModel")
    public ListModelIterator(ListModel<E> listModel) {
        this.listModel = listModel;
    }
}
