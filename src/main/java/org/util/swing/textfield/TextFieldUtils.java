/*
 * Installs a listener for permanent focus changes on the keyboard focus manager. When focus leaves
 * a JTextField, that field's selection collapses to position 0. When focus reaches a JTextField,
 * all of its text is selected.
 */
package org.util.swing.textfield;

import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TextFieldUtils {

	/**
	 * Selects the text field when focus is gained, and clears the selection of the text
	 * field that lost it.
	 */
	public static void selectAllTextFieldOnFocusGained() {
		final PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
			@Override
			public void propertyChange(final PropertyChangeEvent e) {
				if (e.getOldValue() instanceof JTextField) {
					// Both updates are queued with invokeLater, so they run on the event dispatch
					// thread after the current focus event has been handled.
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							final JTextField oldTextField = (JTextField) e.getOldValue();

							oldTextField.setSelectionStart(0);
							oldTextField.setSelectionEnd(0);
						}
					});
				}

				if (e.getNewValue() instanceof JTextField) {
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							((JTextField) e.getNewValue()).selectAll();
						}
					});
				}
			}
		};

		// Each call registers one more listener on the focus manager that is current at call time.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", propertyChangeListener);
	}
}
