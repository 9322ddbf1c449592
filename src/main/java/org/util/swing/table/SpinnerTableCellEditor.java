/*
 * Edits table cells with a single JSpinner that is reused for every cell. The constructor
 * configures its model, formatter and text field once. getTableCellEditorComponent loads the cell
 * value and returns that same spinner. stopCellEditing commits the typed text before editing ends,
 * and getCellEditorValue reports the spinner's value.
 */
package org.util.swing.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SpinnerModel;
import javax.swing.table.TableCellEditor;

import org.util.swing.spinner.SpinnerEditorUtils;
import org.util.swing.spinner.SpinnerLookAndFeelUtils;

public class SpinnerTableCellEditor extends AbstractCellEditor implements TableCellEditor {
	private final JSpinner spinner = new JSpinner();
	/**
	 * Number of mouse clicks needed before editing starts; 1 starts editing on a single click.
	 */
	private int clickCountToStart = 1;
	
	public SpinnerTableCellEditor(SpinnerModel spinnerModel, JFormattedTextField.AbstractFormatter formatter) {
		spinner.setModel(spinnerModel);
		SpinnerEditorUtils.setSpinnerEditorFormatter(spinner, formatter);

		SpinnerEditorUtils.getSpinnerTextFieldEditor(spinner).setEditable(true);
		// Binding ESCAPE and ENTER to "none" stops the text field from handling these keys itself,
		// so they can reach the table's own bindings.
		SpinnerEditorUtils.getSpinnerTextFieldEditor(spinner).getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "none");
		SpinnerEditorUtils.getSpinnerTextFieldEditor(spinner).getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "none");

		SpinnerLookAndFeelUtils.initializeSpinnerLookAndfeel(spinner);
	}

	public Object getCellEditorValue() {
		return spinner.getValue();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		spinner.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		// The model may reject a value it cannot hold; SpinnerModel.setValue throws
		// IllegalArgumentException in that case.
		spinner.setValue(value);
		return spinner;
	}

	public boolean isCellEditable(EventObject evt) {
		// For example, with clickCountToStart 2 a single click returns false and a double click
		// returns true. Key and other non-mouse events start editing at once.
		return evt instanceof MouseEvent ? ((MouseEvent)evt).getClickCount() >= clickCountToStart : true;
	}
	
	@Override
	public boolean stopCellEditing() {
		try {
			// Parses the text field into the spinner value. A parse failure is ignored, so editing
			// still stops and the spinner keeps its last valid value.
			spinner.commitEdit();
		} catch (Exception e) {
		}
		return super.stopCellEditing();
	}
	
	public int getClickCountToStart() {
		return clickCountToStart;
	}

	public void setClickCountToStart(int clickCountToStart) {
		this.clickCountToStart = clickCountToStart;
	}
}
