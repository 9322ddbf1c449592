package org.util.swing.table.color.editor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a Color cell with a button painted in the color; the button opens a color chooser for the
 * cell (see ActionHandler).
 */
@SuppressWarnings("serial")
public class ColorTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private final JButton button = new JButton();

	private ActionHandler actionHandler;

	private Color color;

	public ColorTableCellEditor() {
		button.setBorderPainted(false);
	}

	@Override
	public Object getCellEditorValue() {
		return color;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		setColor((Color) value);
		if (actionHandler != null)
			button.removeActionListener(actionHandler);
		actionHandler = new ActionHandler(this, table, row, column, color);
		button.addActionListener(actionHandler);
		return button;
	}

	public void setColor(Color color) {
		this.color = color;
		button.setBackground(color);
	}
}
