package org.util.jgoodies.binding.list;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * Binds a JList to both the list model and the selection model of a
 * MultiSelectionInList2.
 */

public class MultiSelectionInList2Bindings {

	public static <E> void bindMultiSelectionInList(JList<E> list, MultiSelectionInList2<E> multiSelectionInList) {
		// JList.setModel clears the current selection. Setting the shared selection model
		// afterwards keeps that clearing from reaching the holder.
		list.setModel(multiSelectionInList);
		list.setSelectionModel((ListSelectionModel) multiSelectionInList.getSelectionModel());
	}
}
