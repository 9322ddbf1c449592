// Stand-in for org.jdesktop.swingx.plaf.HiddenTableCellHeaderRenderer, a SwingX class that no served
// swingx-all jar holds: set on a grouped column, it hides the column's own header cell, and
// JXGroupableTableHeader lets the group cell fill the header height above that column.
package org.jdesktop.swingx.plaf;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class HiddenTableCellHeaderRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		return super.getTableCellRendererComponent(table, null, false, false, row, column);
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(0, 0);
	}
}
