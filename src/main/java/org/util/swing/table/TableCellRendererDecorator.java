/*
 * Stores the wrapped renderer through Lombok's generated public constructor and forwards each
 * rendering call to it unchanged. Subclasses override the method, call super, and reach the
 * wrapped renderer through the protected getter.
 */
package org.util.swing.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * TableCellRenderer that delegates to a wrapped renderer, so that extensions can decorate existing
 * renderers.
 */
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class TableCellRendererDecorator implements TableCellRenderer {

	@Getter(AccessLevel.PROTECTED)
	private final TableCellRenderer tableCellRenderer;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// The wrapped renderer's component comes back as is, so an overriding subclass can change
		// it after calling super.
		return tableCellRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
