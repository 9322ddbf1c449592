/*
 * Reaches a spinner's editor text field and applies editability or a formatter to it. The editor
 * is cast to JSpinner.DefaultEditor, so a spinner whose editor is of another type throws
 * ClassCastException.
 */
package org.util.swing.spinner;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

import org.util.swing.text.JFormattedTextFieldUtils;

public class SpinnerEditorUtils {
	public static JFormattedTextField getSpinnerTextFieldEditor(JSpinner spinner) {
		return ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
	}

	public static void setSpinnerEditable(JSpinner spinner, boolean editable) {
		getSpinnerTextFieldEditor(spinner).setEditable(editable);
	}

	public static void setSpinnerEditorFormatter(JSpinner spinner, JFormattedTextField.AbstractFormatter formatter) {
        JFormattedTextFieldUtils.setFormattedTextFieldFormatter(getSpinnerTextFieldEditor(spinner), formatter);
	}
}
