/*
 * Lets the wrapped renderer build the cell component, then sets a fixed background on it before
 * returning it.
 */
package org.util.swing.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Paints the cells of the wrapped renderer on the given background.
 */
public class BackgroundTableCellRenderer extends TableCellRendererDecorator {

	private final Color background;

	public BackgroundTableCellRenderer(TableCellRenderer tableCellRenderer, Color background) {
		super(tableCellRenderer);
		this.background = background;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// This runs after the wrapped renderer, so it replaces any background chosen there, the
		// selection color included. Selected cells therefore show the same background as others.
		component.setBackground(background);
		return component;
	}
}
