/*
 * Sends three ways of dismissing a dialog through a wrapped callback: activating the default
 * button, pressing Escape, and the window close request. callback always wraps the root pane's
 * "press" action. The Escape binding and the windowClosing listener are added only when the dialog
 * contains a JOptionPane. Escape and closing both run the callback and then set the pane value to
 * CLOSED_OPTION. The press wrapper runs the callback only for the option pane's default button and
 * then hands the event to the original action.
 */
package org.util.swing.dialog.callback;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.ConstructorProperties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import org.util.awt.ContainerUtils;

public final class ClosingDialogCallback implements DialogCallback {
	private final DialogCallback dialogCallback;

	/**
	 * Serves both as the keystroke text and as the key of the Escape entry in the input and action
	 * maps.
	 */
	private static final String ESCAPE = "ESCAPE";
	/**
	 * Action-map key under which the root pane keeps its default-button action.
	 */
	private static final String PRESS = "press";

	@Override
	public void callback(final JDialog dialog) {
		installDialogActionMap(dialog);
		final JOptionPane optionPane =
				ContainerUtils.getFirstComponentInContainer(dialog,
						JOptionPane.class);
		if (optionPane != null) {
			installOptionPaneActionMap(dialog, optionPane);
			installDialogClosingHandler(dialog, optionPane);
		}
	}

	private void installDialogActionMap(final JDialog dialog) {
		final ActionMap rootPaneActionMap = dialog.getRootPane().getActionMap();
		// The existing action is read before put, so the wrapper can delegate to it. Calling
		// callback twice on the same dialog stacks two wrappers, and the callback then runs twice
		// per press.
		rootPaneActionMap
		.put(PRESS, new PressAction(dialog, rootPaneActionMap.get(PRESS)));

	}

	private void installDialogClosingHandler(
			final JDialog dialog,
			final JOptionPane optionPane) {
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new ClosingHandler(dialog, optionPane));
	}

	private void installOptionPaneActionMap(
			final JDialog dialog,
			final JOptionPane optionPane) {
		// WHEN_IN_FOCUSED_WINDOW makes Escape fire whichever component inside the dialog has
		// focus.
		optionPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
						KeyStroke.getKeyStroke(ESCAPE), ESCAPE);
		optionPane.getActionMap().put(ESCAPE,
				new EscapeAction(dialog, optionPane));
	}

	@ConstructorProperties("dialogCallback")
	public ClosingDialogCallback(final DialogCallback dialogCallback) {
		this.dialogCallback = dialogCallback;
	}

	private final class ClosingHandler extends WindowAdapter {
		private final JDialog dialog;
		private final JOptionPane optionPane;

		@Override
		public void windowClosing(final WindowEvent e) {
			// The callback runs first, and only then is the pane value set to CLOSED_OPTION.
			dialogCallback.callback(dialog);
			optionPane.setValue(JOptionPane.CLOSED_OPTION);
		}

		@ConstructorProperties({ "dialog", "optionPane" })
		public ClosingHandler(
				final JDialog dialog,
				final JOptionPane optionPane) {
			this.dialog = dialog;
			this.optionPane = optionPane;
		}
	}

	private final class EscapeAction extends AbstractAction {
		private final JDialog dialog;
		private final JOptionPane optionPane;

		@Override
		public void actionPerformed(final ActionEvent e) {
			dialogCallback.callback(dialog);
			optionPane.setValue(JOptionPane.CLOSED_OPTION);
		}

		@ConstructorProperties({ "dialog", "optionPane" })
		public EscapeAction(
				final JDialog dialog,
				final JOptionPane optionPane) {
			this.dialog = dialog;
			this.optionPane = optionPane;
		}
	}

	private final class PressAction extends AbstractAction {
		private final JDialog dialog;
		private final Action pressAction;

		@Override
		public void actionPerformed(final ActionEvent e) {
			final JRootPane rootPane = (JRootPane) e.getSource();
			// The callback runs only when the default button is named "OptionPane.button". For any
			// other default button the event goes straight to the original action.
			if ("OptionPane.button".equals(rootPane.getDefaultButton().getName())) {
				dialogCallback.callback(dialog);
			}
			// The original press action always runs, so the default button still activates after
			// the callback.
			pressAction.actionPerformed(e);
		}

		@ConstructorProperties({ "dialog", "pressAction" })
		public PressAction(
				final JDialog dialog,
				final Action pressAction) {
			this.dialog = dialog;
			this.pressAction = pressAction;
		}
	}
}
