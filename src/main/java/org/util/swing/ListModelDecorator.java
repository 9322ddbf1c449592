/*
 * Forwards every ListModel call unchanged to a wrapped model, so subclasses override only the
 * methods they alter and reach the original through getListModel.
 */
package org.util.swing;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class ListModelDecorator<E> implements ListModel<E> {

    private final ListModel<E> listModel;

    public ListModelDecorator(ListModel<E> listModel) {
        this.listModel = listModel;
    }

    @Override
    public void addListDataListener(ListDataListener l) {
        // Listeners are registered on the wrapped model itself, so they hear its changes directly.
        listModel.addListDataListener(l);
    }

    @Override
    public E getElementAt(int index) {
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

    protected ListModel<E> getListModel() {
        return listModel;
    }
}
