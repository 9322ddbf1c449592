package org.util.jgoodies.binding.list;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Multiple-interval selection model over a list model that writes the selected elements, in list
 * order, into the given selection list each time the user finishes changing the selection.
 */
@SuppressWarnings("serial")
public class MultiListSelectionAdapter<T> extends DefaultListSelectionModel {

	private final ListModel<T> listModel;

	private final List<T> selection;

	private class SelectionHandler implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			if (!e.getValueIsAdjusting())
				updateSelection();
		}
	}

	public MultiListSelectionAdapter(ListModel<T> listModel, List<T> selection) {
		this.listModel = listModel;
		this.selection = selection;
		setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
		addListSelectionListener(new SelectionHandler());
	}

	private void updateSelection() {
		List<T> selected = new ArrayList<T>();
		for (int i = Math.max(getMinSelectionIndex(), 0); i <= getMaxSelectionIndex() && i < listModel.getSize(); i++) {
			if (isSelectedIndex(i))
				selected.add(listModel.getElementAt(i));
		}
		if (!selected.equals(selection)) {
			selection.clear();
			selection.addAll(selected);
		}
	}
}
