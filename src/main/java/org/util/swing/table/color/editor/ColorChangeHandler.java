/*
 * Mirrors each colour picked in a chooser into one table cell and into the editor while the dialog
 * is still open, giving a live preview. The event source is cast to ColorSelectionModel, so the
 * handler must be registered on a chooser's selection model, as ActionHandler does.
 */
package org.util.swing.table.color.editor;

import java.awt.Color;
import java.beans.ConstructorProperties;

import javax.swing.JTable;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class ColorChangeHandler implements ChangeListener {
	private final ColorTableCellEditor colorTableCellEditor;
	private final JTable table;
	private final int row;
	private final int column;
	
	@Override
	public void stateChanged(ChangeEvent e) {
		Color color = ((ColorSelectionModel) e.getSource()).getSelectedColor();
		// Writes to the cell on every change, so Cancel must restore the starting colour to undo
		// these previews.
		table.setValueAt(color, row, column);
		colorTableCellEditor.setColor(color);
	}
	
	@ConstructorProperties({ "colorTableCellEditor", "table", "row", "column" })
	public ColorChangeHandler(ColorTableCellEditor colorTableCellEditor, JTable table, int row, int column) {
		this.colorTableCellEditor = colorTableCellEditor;
		this.table = table;
		this.row = row;
		this.column = column;
	}
}
