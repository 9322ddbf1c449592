package org.util.swing.dialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Find the {@code JOptionPane} ancestor and set its value to this button. When
 * creating a new options list use a button like this. Pressing the button
 * returns immediately the button to the option pane.
 * <p>
 * See an example of this kind of action
 * {@link JOptionPaneAction#createCancelAction} and
 * {@link JOptionPaneAction#createOkAction}
 */
public class JButtonOptionPane extends JButton {

	public JButtonOptionPane() {
		initializeAction();
	}

	public JButtonOptionPane(Icon icon) {
		super(icon);
		initializeAction();
	}

	public JButtonOptionPane(String text) {
		super(text);
		initializeAction();
	}

	public JButtonOptionPane(Action a) {
		super(a);
		initializeAction();
	}

	public JButtonOptionPane(String text, Icon icon) {
		super(text, icon);
		initializeAction();
	}

	/**
	 * Replaces the constructor's action with one that keeps the text and icon but only sets the
	 * option pane value.
	 */
	private void initializeAction() {
		setAction(new AbstractAction(getText(), getIcon()) {

			@Override
			public void actionPerformed(ActionEvent e) {
				setOptionPaneValue();
			}
		});
	}

	/**
	 * Does nothing outside a JOptionPane. Setting the value closes a pane-created dialog, and the
	 * pane returns this button.
	 */
	public void setOptionPaneValue() {
		JOptionPane optionPane = (JOptionPane) SwingUtilities
				.getAncestorOfClass(JOptionPane.class, this);
		if (optionPane != null) {
			optionPane.setValue(this);
		}
	}

}
