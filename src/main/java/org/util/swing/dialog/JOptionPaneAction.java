/*
 * Creates option-pane actions labelled with the look and feel's OK and Cancel texts. When such an
 * action fires from a component inside a JOptionPane, it sets the pane's value to that component,
 * which ends showOptionDialog with that component's index in the options array.
 */
package org.util.swing.dialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.util.swing.action.DefaultOkCancelActionSupport;
import org.util.swing.action.OkCancelActionSupport;

/**
 * A class allowing to create action buttons for JOptionPane dialog.
 */
public class JOptionPaneAction extends AbstractAction {

	public JOptionPaneAction(String name) {
		super(name);
	}

	public static Action createCancelAction() {
		return new JOptionPaneAction(UIManager.getString("OptionPane.cancelButtonText"));
	}

	public static Action createOkAction() {
		return new JOptionPaneAction(UIManager.getString("OptionPane.okButtonText"));
	}

	public static Action[] createOkCancelActions() {
		return new Action[] { createOkAction(), createCancelAction() };
	}

	public static Action[] createOkCancelActions(boolean okEnabled) {
		Action okAction = createOkAction();
		// Lets the OK action start disabled, while the Cancel action stays enabled.
		okAction.setEnabled(okEnabled);
		return new Action[] { okAction, createCancelAction() };
	}

	public static OkCancelActionSupport createOkCancelActionSupport() {
		return new DefaultOkCancelActionSupport(createOkAction(),
				createCancelAction());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The source must be a Component, such as the button holding this action; without an
		// enclosing JOptionPane nothing happens.
		JOptionPane optionPane = (JOptionPane) SwingUtilities
				.getAncestorOfClass(JOptionPane.class, (Component) e.getSource());
		if (optionPane != null) {
			optionPane.setValue(e.getSource());
		}
	}

}
