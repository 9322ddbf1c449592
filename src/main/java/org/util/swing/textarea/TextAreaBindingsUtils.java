/*
 * Mirrors an OutputStreamModel's text into a JTextArea: the area is first filled with the model's
 * history, then a listener on the model's "value" property appends each new value and keeps the
 * caret at the end.
 */
package org.util.swing.textarea;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextArea;

import lombok.AllArgsConstructor;

import org.util.io.stream.OutputStreamModel;

/**
 * Adds bindings between a JTextArea instance and other classes.
 */
public class TextAreaBindingsUtils {

	@AllArgsConstructor
	private static final class TextAreaAppender implements PropertyChangeListener {
		private final JTextArea textArea;

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// The new value is cast to String, so any other value type fired as "value" throws
			// ClassCastException here.
			textArea.append((String) evt.getNewValue());
			// Moving the caret to the document end keeps the newest text scrolled into view.
			textArea.setCaretPosition(textArea.getDocument().getLength());
		}
	}

	/**
	 * Binds a JTextArea to an OutputStreamModel.
	 */
	public static void bindTextArea(JTextArea textArea, OutputStreamModel outputStreamModel) {
		synchronized (outputStreamModel) {
			textArea.setText(outputStreamModel.getHistory());
			textArea.setCaretPosition(textArea.getDocument().getLength());

			outputStreamModel.addPropertyChangeListener("value", new TextAreaAppender(textArea));
		}
	}
}
