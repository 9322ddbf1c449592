/*
 * Tells whether a mouse event landed on a selected table row. A source that is not a JTable gives
 * false; otherwise the row under the event point is checked by
 * TableUtils.isRowInTableSelectedRows.
 */
package org.util.swing.table;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

public class TableMouseUtils {
	private static boolean isMouseInTableSelectedRows(JTable table, Point point) {
		return TableUtils.isRowInTableSelectedRows(table, table.rowAtPoint(point));
	}

	public static boolean isMouseInTableSelectedRows(MouseEvent e) {
		return isMouseInTableSelectedRows(e.getSource(), e);
	}

	private static boolean isMouseInTableSelectedRows(Object source, MouseEvent e) {
		return source instanceof JTable ? isMouseInTableSelectedRows((JTable) source, e.getPoint()) : false;
	}
}
