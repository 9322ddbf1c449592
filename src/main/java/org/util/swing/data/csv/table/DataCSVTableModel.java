/*
 * Presents a list of string arrays as a table of text columns, one array per row. The column count
 * and header names come from setCount and setNames, not from the rows. Any change in the list
 * model, or a switch to a new list model, fires a full structure change so the table rebuilds its
 * columns and rows.
 */
package org.util.swing.data.csv.table;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import java.util.List;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public final class DataCSVTableModel extends AbstractTableAdapter<String[]> {

	private final ListDataListener changeHandler = new ListDataChangeHandler();

	/**
	 * Set from outside; setCount fires no event, so a new count reaches the table only at the next
	 * structure change.
	 */
	private int count;

	private List<String> names;

	// Methods implementation *************************************************

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return count;
	}

	@Override
	public String getColumnName(int columnIndex) {
		// Columns past the end of the names list get a null name, e.g. three names and a column
		// count of five leave columns 3 and 4 unnamed.
		return columnIndex < names.size() ? names.get(columnIndex) : null;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return getValueAt(getRow(rowIndex), columnIndex);
	}

	private Object getValueAt(String[] items, int columnIndex) {
		// Rows shorter than the column count read as null in the missing cells, e.g. a two-item
		// row gives null for column 2.
		return columnIndex < items.length ? items[columnIndex] : null;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public void setListModel(ListModel newListModel) {

		// do nothing if the list models are the same.
		ListModel oldListModel = getListModel();
		if (oldListModel == newListModel) {
			return;
		}

		// The handler moves from the old model to the new one, so only the current list triggers
		// structure changes.
		if (oldListModel != null) {
			oldListModel.removeListDataListener(changeHandler);
		}

		super.setListModel(newListModel);

		fireTableStructureChanged();

		if (newListModel != null) {
			newListModel.addListDataListener(changeHandler);
		}
	}

	public void setNames(List<String> names) {
		this.names = names;
		fireTableStructureChanged();
	}

	private final class ListDataChangeHandler implements ListDataListener {

		@SuppressWarnings("synthetic-access")
		@Override
		public void contentsChanged(ListDataEvent e) {
			fireTableStructureChanged();
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public void intervalAdded(ListDataEvent e) {
			fireTableStructureChanged();
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public void intervalRemoved(ListDataEvent e) {
			fireTableStructureChanged();
		}
	}
}
