/*
 * Renders a table cell as an opaque label whose background is the cell value cast to Color. When
 * bordered, it also adds a matte border in the table's selection background for selected cells and
 * the table's normal background otherwise, so the color patch looks framed. Each of the two
 * borders is built on first use and then reused.
 */
package org.util.swing.table.color.renderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class ColorTableCellRenderer extends JLabel implements TableCellRenderer {
	private final boolean bordered;
	private Border unselectedBorder;
	private Border selectedBorder;
	public ColorTableCellRenderer() {
		this(true);
	}	public ColorTableCellRenderer(boolean bordered) {
		this.bordered = bordered;
		// JLabel is transparent by default, so without this the background color set per cell
		// would never be painted.
		setOpaque(true);		
	}	private Border getBorder(JTable table, boolean isSelected) {
		return isSelected ? getSelectedBorder(table) : getUnSelectedBorder(table);
	}	private Border getSelectedBorder(JTable table) {
		if (selectedBorder != null) return selectedBorder;
		// The color is read from whichever table first asks, and the same border object is then
		// returned for every later call and table.
		return selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground());
	}	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A non-Color value throws ClassCastException here.
		setBackground((Color)value);
		if (bordered) {
			setBorder(getBorder(table, isSelected));
		}		
		return this;
	}	private Border getUnSelectedBorder(JTable table) {
		if (unselectedBorder != null) return unselectedBorder;		
		return unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
	}
}
