package org.util.swing.table;

import java.awt.Dimension;

import javax.swing.JTable;

public class TableUtils {

	/**
	 * A row index of -1 (no row) is never selected.
	 */
	public static boolean isRowInTableSelectedRows(JTable table, int row) {
		return row >= 0 && table.isRowSelected(row);
	}

	/**
	 * Sizes the table's scrollable viewport to show the given number of rows, keeping its width.
	 */
	public static void setVisibleRowCount(JTable table, int rowCount) {
		table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width,
				rowCount * table.getRowHeight()));
	}
}
