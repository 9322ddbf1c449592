/*
 * Accepts a colour dialog. It reads the chooser's current colour, stores it in the cell and in the
 * editor, then stops editing.
 */
package org.util.swing.table.color.editor;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.ConstructorProperties;

import javax.swing.JColorChooser;
import javax.swing.JTable;

public final class OkActionHandler implements ActionListener {
	private final ColorTableCellEditor colorTableCellEditor;
	private final JTable table;
	private final int row;
	private final int column;
	private final JColorChooser colorChooser;
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Read from the chooser when OK is pressed, not from the last change event, so the colour
		// shown at that moment is the one kept.
		Color color = colorChooser.getColor();
		table.setValueAt(color, row, column);
		colorTableCellEditor.setColor(color);
		// Stopping comes after setColor, so the editor already holds the chosen colour when
		// editing ends.
		colorTableCellEditor.stopCellEditing();
	}
	
	@ConstructorProperties({ "colorTableCellEditor", "table", "row", "column", "colorChooser" })
	public OkActionHandler(ColorTableCellEditor colorTableCellEditor, JTable table, int row, int column, JColorChooser colorChooser) {
		this.colorTableCellEditor = colorTableCellEditor;
		this.table = table;
		this.row = row;
		this.column = column;
		this.colorChooser = colorChooser;
	}
}
