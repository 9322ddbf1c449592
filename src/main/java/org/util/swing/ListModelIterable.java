/*
 * Makes a ListModel usable in for-each loops; each iterator call builds a fresh ListModelIterator,
 * so the same model can be walked any number of times.
 */
package org.util.swing;

import java.beans.ConstructorProperties;
import java.util.Iterator;

import javax.swing.ListModel;

public class ListModelIterable<T> implements Iterable<T> {

    private final ListModel<T> listModel;

    public static <T> ListModelIterable<T> iterable(ListModel<T> listModel) {
        return new ListModelIterable<>(listModel);
    }

    @Override
    public Iterator<T> iterator() {
        return new ListModelIterator<>(listModel);
    }

    /**
     * Names the constructor argument as the listModel property for java.beans tools such as
     * XMLEncoder.
     */
    @ConstructorProperties("listModel")
    public ListModelIterable(ListModel<T> listModel) {
        this.listModel = listModel;
    }
}
