/*
 * Under the Nimbus look and feel only, sets empty Nimbus overrides on a spinner's text field with
 * inheritance of defaults turned off. It then calls updateUI so the spinner picks up the change.
 * Under any other look and feel nothing is changed.
 */
package org.util.swing.spinner;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class SpinnerLookAndFeelUtils {
	public static void initializeSpinnerLookAndfeel(JSpinner spinner) {
		initializeSpinnerLookAndfeel(spinner, SpinnerEditorUtils.getSpinnerTextFieldEditor(spinner));
	}

	private static void initializeSpinnerLookAndfeel(JSpinner spinner, JFormattedTextField formattedTextField) {
		// Matches the look and feel name exactly, so any other name is skipped.
		if (UIManager.getLookAndFeel().getName().equals("Nimbus")) {
 			formattedTextField.putClientProperty("Nimbus.Overrides.InheritDefaults", false);
			formattedTextField.putClientProperty("Nimbus.Overrides", new UIDefaults());
			spinner.updateUI();
		}
	}
}
