/*
 * Installs a model on a spinner, with each overload adding steps to the one before. First the
 * model is set, then the formatter is applied to the editor's text field and its columns are
 * sized, then editability is set. setModel can replace a spinner's default editor, so the text
 * field is fetched only after it.
 */
package org.util.swing.spinner;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

import org.util.swing.text.JFormattedTextFieldUtils;

public class SpinnerBindingUtils {
	public static void bindSpinner(JSpinner spinner, SpinnerModel spinnerModel) {
		spinner.setModel(spinnerModel);
	}

	public static void bindSpinner(JSpinner spinner, SpinnerModel spinnerModel, JFormattedTextField.AbstractFormatter formatter) {
        bindSpinner(spinner, spinnerModel);
        SpinnerEditorUtils.setSpinnerEditorFormatter(spinner, formatter);
        JFormattedTextFieldUtils.setFormattedTextFieldColumns(SpinnerEditorUtils.getSpinnerTextFieldEditor(spinner));
	}
	
	public static void bindSpinner(JSpinner spinner, SpinnerModel spinnerModel, JFormattedTextField.AbstractFormatter formatter, boolean editable) {
        bindSpinner(spinner, spinnerModel, formatter);
        SpinnerEditorUtils.getSpinnerTextFieldEditor(spinner).setEditable(editable);
	}
}
