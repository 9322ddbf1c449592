/*
 * Backs out of a colour dialog. It writes the colour captured when the dialog opened back into the
 * cell and the editor, then cancels editing. The write-back is needed because ColorChangeHandler
 * has already pushed each preview colour into the table.
 */
package org.util.swing.table.color.editor;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.ConstructorProperties;

import javax.swing.JTable;

public final class CancelActionHandler implements ActionListener {
	private final ColorTableCellEditor colorTableCellEditor;
	private final JTable table;
	private final int row;
	private final int column;
	private final Color color;
	
	@Override
	public void actionPerformed(ActionEvent e) {
		table.setValueAt(color, row, column);
		colorTableCellEditor.setColor(color);
		// Cancelling comes last, so the cell and editor already hold the original colour when
		// editing ends.
		colorTableCellEditor.cancelCellEditing();
	}
	
	@ConstructorProperties({ "colorTableCellEditor", "table", "row", "column", "color" })
	public CancelActionHandler(ColorTableCellEditor colorTableCellEditor, JTable table, int row, int column, Color color) {
		this.colorTableCellEditor = colorTableCellEditor;
		this.table = table;
		this.row = row;
		this.column = column;
		this.color = color;
	}
}
