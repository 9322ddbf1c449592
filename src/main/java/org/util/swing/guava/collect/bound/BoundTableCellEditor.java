/*
 * Decorates a table cell editor so that a cell holding a Bound is edited through the bound's end
 * point rather than through the Bound object. The wrapped editor receives only the end point, or
 * null. When the wrapped editor returns a JFormattedTextField, that field gets a decimal formatter
 * built from DoubleFormat and centred text.
 */
package org.util.swing.guava.collect.bound;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.text.DefaultFormatterFactory;

import org.util.guava.collect.bound.Bound;
import org.util.swing.table.TableCellEditorDecorator;
import org.util.swing.text.NumberFormatterUtils;
import org.util.text.DoubleFormat;

public class BoundTableCellEditor extends TableCellEditorDecorator {

	public BoundTableCellEditor(TableCellEditor tableCellEditor) {
		super(tableCellEditor);
		// A single click starts editing only when the wrapped editor is a DefaultCellEditor; any
		// other editor keeps its own start rule.
		if (tableCellEditor instanceof DefaultCellEditor) {
			((DefaultCellEditor) tableCellEditor).setClickCountToStart(1);
		}
	}

	private Object getBoundValue(Bound<?> bound) {
		return bound.getEndPoint();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// A non-null value is cast to Bound, so any other cell type throws ClassCastException; a
		// null value reaches the wrapped editor as null.
		Component component = super.getTableCellEditorComponent(table, value != null ? getBoundValue((Bound<?>) value)
				: null, isSelected, row, column);
		if (component instanceof JFormattedTextField) {
			JFormattedTextField formattedTextField = (JFormattedTextField) component;
			// The formatter factory is replaced on every call, each time with a newly built
			// decimal formatter.
			formattedTextField
					.setFormatterFactory(new DefaultFormatterFactory(NumberFormatterUtils
							.getDecimalFormatter(new DoubleFormat())));
			formattedTextField.setHorizontalAlignment(JFormattedTextField.CENTER);
		}
		return component;
	}

}
