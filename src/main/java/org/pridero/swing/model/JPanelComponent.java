/*
 * Each getter creates its widget on first call, and initialize places the widgets in a
 * GridBagLayout, so all of them exist once the constructor returns. Binding attaches the name
 * field to the adapter's buffered "name" model, sets whether the field is editable from the
 * adapter's mutability, and gives the metadata button its action. The button's text comes from
 * that action, so it stays blank until bind is called.
 */
package org.pridero.swing.model;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Top of every component editor: the name (row 0) and the "Descriptif" metadata button (row 1),
 * over two columns. Editors add their own rows from row 2.
 */
public class JPanelComponent extends JPanel {

	private JLabel labelName;
	private JTextField fieldName;
	private JButton buttonMetadata;

	public JPanelComponent() {
		initialize();
	}

	public void bind(ComponentAdapter adapter) {
		Bindings.bind(getFieldName(), adapter.getBufferedModel("name"));
		// A read-only adapter still shows the name but blocks typing.
		getFieldName().setEditable(adapter.isMutable());
		getButtonMetadata().setAction(adapter.getMetadataAction());
	}

	private JButton getButtonMetadata() {
		if (buttonMetadata == null) {
			buttonMetadata = new JButton();
		}
		return buttonMetadata;
	}

	private JTextField getFieldName() {
		if (fieldName == null) {
			fieldName = new JTextField();
		}
		return fieldName;
	}

	private JLabel getLabelName() {
		if (labelName == null) {
			labelName = new JLabel("Nom");
		}
		return labelName;
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		// The label has zero weight, so it keeps its preferred width and sits flush right against
		// the field.
		add(getLabelName(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// A weight of 1.0 gives the field all the extra width; the left inset of 5 pixels
		// separates it from the label.
		add(getFieldName(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		// Spans both columns and fills the width, with a 5-pixel gap under the name row.
		add(getButtonMetadata(), new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
	}
}
