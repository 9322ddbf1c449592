/*
 * Wraps another list cell renderer and lets subclasses map each list value to a different object
 * before the wrapped renderer draws it. A null value is passed through as null, without calling
 * getValue.
 */
package org.util.swing.list;

import java.awt.Component;
import java.beans.ConstructorProperties;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public abstract class AbstractListCellRendererDecorator<E> implements ListCellRenderer<E> {

    private final ListCellRenderer listCellRenderer;

    protected AbstractListCellRendererDecorator() {
        // With no delegate given, a DefaultListCellRenderer draws the mapped object.
        this(new DefaultListCellRenderer());
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends E> list, E value, int index, boolean isSelected, boolean cellHasFocus) {
        return listCellRenderer.getListCellRendererComponent(list, getNullableValue(value), index, isSelected, cellHasFocus);
    }

    protected Object getNullableValue(E value) {
        // This check means getValue is only ever called with non-null values.
        return value != null ? getValue(value) : null;
    }

    protected abstract Object getValue(E value);

    @ConstructorProperties("listCellRenderer")
    public AbstractListCellRendererDecorator(ListCellRenderer listCellRenderer) {
        this.listCellRenderer = listCellRenderer;
    }

    
}
