package org.pridero.model.assembly;

import java.util.Iterator;

import javax.swing.ListModel;

import org.util.swing.ListModelDecorator;
import org.util.swing.ListModelIterator;

/**
 * Category over a live list model; the elements stay in the wrapped model.
 */
public abstract class AbstractElementCategory<T, E extends Element<T, ?>> extends ListModelDecorator<E> implements ElementCategory<T, E> {

	public AbstractElementCategory(ListModel<E> elements) {
		super(elements);
	}

	/**
	 * Each call returns a new iterator over the wrapped model.
	 */
	@Override
	public Iterator<E> iterator() {
		return new ListModelIterator<E>(getListModel());
	}
}
