/*
 * Runs a wrapped callback once a dialog that holds a JOptionPane has closed, then sets the pane's
 * value to CLOSED_OPTION. callback looks up a JOptionPane in the dialog through ContainerUtils.
 * Only when one is found does it turn off the window's default close action and attach a listener.
 * Dialogs without an option pane are left as they are.
 */
package org.util.swing.dialog.callback;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.ConstructorProperties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

import org.util.awt.ContainerUtils;

public final class ClosedDialogCallback implements DialogCallback {
	private final DialogCallback dialogCallback;

	@Override
	public void callback(final JDialog dialog) {
		final JOptionPane optionPane =
				ContainerUtils.getFirstComponentInContainer(dialog,
						JOptionPane.class);
		if (optionPane != null) {
			// The window's own close action is disabled here. The listener below reacts only to
			// windowClosed, which Swing fires after the dialog has been disposed.
			dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			dialog.addWindowListener(new ClosedHandler(dialog, optionPane));
		}
	}

	@ConstructorProperties("dialogCallback")
	public ClosedDialogCallback(final DialogCallback dialogCallback) {
		this.dialogCallback = dialogCallback;
	}

	private final class ClosedHandler extends WindowAdapter {
		private final JDialog dialog;
		private final JOptionPane optionPane;

		@Override
		public void windowClosed(final WindowEvent e) {
			// The wrapped callback runs before the pane value changes, so it still sees the value
			// the pane had before closing.
			dialogCallback.callback(dialog);
			optionPane.setValue(JOptionPane.CLOSED_OPTION);
		}

		@ConstructorProperties({ "dialog", "optionPane" })
		public ClosedHandler(
				final JDialog dialog,
				final JOptionPane optionPane) {
			this.dialog = dialog;
			this.optionPane = optionPane;
		}
	}
}
