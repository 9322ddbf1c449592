package org.pridero.model.assembly;

import javax.swing.ListModel;

/**
 * A named list of elements that Swing views can display and callers can iterate. Adds and
 * removes go through the category so that its owner fires the list events.
 */
public interface ElementCategory<T, E extends Element<T, ?>> extends ListModel<E>, Iterable<E> {

	String getName();

	boolean isMutable();

	void addElement(E element);

	void removeElement(E element);
}
