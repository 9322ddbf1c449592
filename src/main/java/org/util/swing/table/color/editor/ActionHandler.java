/*
 * Opens a modal colour chooser for one table cell, starting from the cell's current colour. The
 * three listeners it creates share the editor, the table and the cell coordinates.
 * ColorChangeHandler writes each new selection into the cell while the dialog is open.
 * OkActionHandler writes the final choice and stops editing, and CancelActionHandler restores the
 * starting colour and cancels editing.
 */
package org.util.swing.table.color.editor;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.ConstructorProperties;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTable;

import org.util.i18n.UtilLocale;
import org.util.swing.SwingUtilities;

public final class ActionHandler implements ActionListener {
	private final ColorTableCellEditor colorTableCellEditor;
	private final JTable table;
	private final int row;
	private final int column;
	
	private final Color color;
	
	@Override
	public void actionPerformed(ActionEvent e) {
		JColorChooser colorChooser = new JColorChooser(color);
		// The new listener is built and registered on each action, so every dialog gets its own
		// chooser and handlers.
		colorChooser.getSelectionModel().addChangeListener(new ColorChangeHandler(colorTableCellEditor, table, row, column));

		ActionListener okActionListener = new OkActionHandler(colorTableCellEditor, table, row, column, colorChooser);
		// The cancel handler gets the starting colour because the change listener has already
		// written preview colours into the cell.
		ActionListener cancelActionListener = new CancelActionHandler(colorTableCellEditor, table, row, column, color);

		// The dialog is modal, so setVisible blocks until OK or Cancel is pressed. Its owner is
		// the window holding the event source, and its title is the localized ChooseColor.text
		// string.
		JDialog dialog = JColorChooser.createDialog(SwingUtilities.getWindowAncestor(e.getSource()), UtilLocale.getUtilString("ChooseColor.text"),
				true, colorChooser, okActionListener, cancelActionListener);
		dialog.setVisible(true);
	}

	@ConstructorProperties({ "colorTableCellEditor", "table", "row", "column", "color" })
	public ActionHandler(ColorTableCellEditor colorTableCellEditor, JTable table, int row, int column, Color color) {
		this.colorTableCellEditor = colorTableCellEditor;
		this.table = table;
		this.row = row;
		this.column = column;
		this.color = color;
	}
}
