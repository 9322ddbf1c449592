/*
 * Binds a text field to a JGoodies ValueModel and ties its focusability to its editability, so a
 * read-only field is also skipped by focus traversal.
 */
package org.util.swing.text;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.ValueModel;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

public class TextFieldBindingUtils {

    public static void bindTextField(final JFormattedTextField formattedTextField,
	    final ValueModel valueModel, final boolean editable) {

	Bindings.bind(formattedTextField, valueModel);
	formattedTextField.setEditable(editable);
	formattedTextField.setFocusable(editable);
    }

    public static void bindTextField(final JTextField textField,
	    final ValueModel valueModel, final boolean editable) {

	Bindings.bind(textField, valueModel);
	textField.setEditable(editable);
	textField.setFocusable(editable);
    }
}
