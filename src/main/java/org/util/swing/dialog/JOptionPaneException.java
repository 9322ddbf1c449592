/*
 * Shows an error dialog for a throwable, with a message and a title. A per-user preference stored
 * under this class's package, on by default, chooses between a dialog with a stack-trace view that
 * can be shown or hidden and a plain error message. When no message is given, the root cause
 * message is used instead. Each public method returns the option index from
 * JOptionPane.showOptionDialog.
 */
package org.util.swing.dialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.util.i18n.UtilLocale;

/**
 * The {@link JOptionPaneException} class show a dialog with a details button to
 * see exception stack trace.
 */
public class JOptionPaneException {

	private static final String SHOW_DETAILS = "show.details";

	private static String getMessage(Throwable throwable, String message) {
		return message != null ? message : ExceptionUtils
				.getRootCauseMessage(throwable);
	}

	public static int showExceptionDialog(Component parent,
			Throwable throwable) {
		return showExceptionDialog(parent, throwable, null);
	}

	public static int showExceptionDialog(Component parent, Throwable throwable,
			String message) {
		return showExceptionDialog(parent, throwable, message,
				UtilLocale.getUtilString("Error.text"));
	}

	public static int showExceptionDialog(Component parent,
			Throwable throwable, String message, String title) {
		Preferences preferences = Preferences.userNodeForPackage(JOptionPaneException.class);
		// With show.details set to false in the user preferences, the plain dialog returns 0 for
		// its OK button or -1 if closed.
		if (preferences.getBoolean(SHOW_DETAILS, true)) {
			return showExceptionDetailsDialog(parent, throwable, message, title);
		} else {
			return JOptionPane.showOptionDialog(parent,
					getMessage(throwable, message), title,
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE,
					null, null, null);
		}
	}

	private static int showExceptionDetailsDialog(Component parent,
			final Throwable throwable, String message, String title) {

		StringWriter trace = new StringWriter();
		PrintWriter pw = new PrintWriter(trace);
		throwable.printStackTrace(pw);

		// The trace is rendered once, 20 rows by 40 columns, and stays hidden until the check box
		// is toggled.
		JTextArea textArea = new JTextArea(trace.toString(), 20, 40);
		textArea.setEditable(false);
		final JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane.setBorder(BorderFactory.createTitledBorder("Exception details"));
		scrollPane.setVisible(false);

		final JCheckBox details = new JCheckBox("Show details");
		details.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				throwable.printStackTrace();
				// Packing the window after the toggle grows or shrinks the dialog to fit the shown
				// or hidden trace.
				scrollPane.setVisible(!scrollPane.isVisible());
				SwingUtilities.windowForComponent(scrollPane).pack();
			}
		});

		// This button sets the pane value to itself, closing the dialog with index 0; the check
		// box has only its own listener, so toggling it leaves the dialog open.
		JButtonOptionPane ok = new JButtonOptionPane("Ok");

		return JOptionPane
				.showOptionDialog(parent, new Object[] {
						getMessage(throwable, message), scrollPane },
						title,
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE,
						null,
						new Object[] { ok, details },
						ok);
	}
}
