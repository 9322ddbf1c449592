package org.ixnora.model.database;

import javax.swing.ListModel;

/**
 * @param <T>
 */
public interface MutableListModelCategory<T> extends ListModel<T>, Category {
	/**
	 * @param element
	 */
	public void addElement(T element);

	/**
	 * @param element
	 */
	public void removeElement(T element);
}
