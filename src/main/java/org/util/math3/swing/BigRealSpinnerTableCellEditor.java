/*
 * Spinner-based table cell editor that passes the given spinner model and formatter straight to
 * SpinnerTableCellEditor, adding nothing of its own.
 */
package org.util.math3.swing;

import javax.swing.JFormattedTextField;
import javax.swing.SpinnerModel;

import org.util.swing.table.SpinnerTableCellEditor;

public class BigRealSpinnerTableCellEditor extends SpinnerTableCellEditor {

	public BigRealSpinnerTableCellEditor(SpinnerModel spinnerModel, JFormattedTextField.AbstractFormatter abstractFormatter) {
		super(spinnerModel, abstractFormatter);
	}

}
