/*
 * Displays the text of an OutputStreamModel in a scrollable, read-only text area that fills the
 * panel. The text area and its scroll pane are each created lazily and only once. The scroll pane
 * wraps the same text area instance that bindOutputStreamModel passes to TextAreaBindingsUtils, so
 * bound text appears in the visible component.
 */
package org.util.swing.io.stream;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.util.io.stream.OutputStreamModel;
import org.util.swing.textarea.TextAreaBindingsUtils;

public class JPanelOutputStream extends JPanel {

	private JTextArea textAreaOutputStream;

	private JScrollPane outputStreamScrollPane;

	public JPanelOutputStream() {
		super();
		this.initialize();
	}

	public void bindOutputStreamModel(OutputStreamModel outputStreamModel) {
		TextAreaBindingsUtils.bindTextArea(this.getTextAreaOutputStream(), outputStreamModel);
	}

	/**
	 * Getting the scroll pane also creates the text area if it does not exist yet, so initialize
	 * needs no other setup first.
	 */
	private JScrollPane getScrollPaneOutputStream() {
		if (this.outputStreamScrollPane == null) {
			this.outputStreamScrollPane = new JScrollPane();
			this.outputStreamScrollPane.setViewportView(this.getTextAreaOutputStream());
		}
		return this.outputStreamScrollPane;
	}

	private JTextArea getTextAreaOutputStream() {
		if (this.textAreaOutputStream == null) {
			this.textAreaOutputStream = new JTextArea();
			// Neither focusable nor editable, so users can read and scroll the output but cannot
			// type into it.
			this.textAreaOutputStream.setFocusable(false);
			this.textAreaOutputStream.setEditable(false);
		}
		return this.textAreaOutputStream;
	}

	private void initialize() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		// Weights of 1.0 in both directions with BOTH fill give the scroll pane all the space the
		// panel receives.
		this.add(this.getScrollPaneOutputStream(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Sets only the preferred width in characters; the layout can still stretch the area wider,
	 * and setRows works the same way for height in lines.
	 */
	public void setColumns(int columns) {
		this.getTextAreaOutputStream().setColumns(columns);
	}

	public void setRows(int rows) {
		this.getTextAreaOutputStream().setRows(rows);
	}

}
