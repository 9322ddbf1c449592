/*
 * Table cell editor built on a formatted text field: editing starts on one click, the table
 * receives the field's parsed value rather than its text, and stopping an edit commits the typed
 * text first.
 */
package org.util.swing;

import java.awt.Color;
import java.awt.Component;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class FormattedCellEditor extends DefaultCellEditor {

	public FormattedCellEditor(JFormattedTextField.AbstractFormatter formatter) {

		super(getFormattedTextField(formatter));

		setClickCountToStart(1);
	}

	private static JFormattedTextField
	getFormattedTextField(JFormattedTextField.AbstractFormatter formatter) {

		JFormattedTextField textField = new JFormattedTextField(formatter);
		// Maps Escape to the action key "none" in the field's own input map, replacing the field's
		// Escape binding.
		textField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "none");

		return textField;
	}

	@Override
	public Object getCellEditorValue() {
		return getComponent().getValue();
	}

	@Override
	public JFormattedTextField getComponent() {
		return (JFormattedTextField) super.getComponent();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// The border and the value are set again each time editing starts, because one field is
		// reused for every cell.
		getComponent().setBorder(
				BorderFactory.createLineBorder(java.awt.Color.BLACK));
		getComponent().setValue(value);

		return getComponent();
	}

	@Override
	public boolean stopCellEditing() {

		try {
			getComponent().commitEdit();
		} catch (ParseException parseException) {
			// invalid text keeps the last committed value
		}

		return super.stopCellEditing();
	}
}
