/*
 * Shows a file's name in a text field that fills the panel's width, with the file's path as the
 * field's tooltip. After bindFileableAdapter, the field follows the adapter's name model and the
 * tooltip follows its path model; before binding, the field is empty and editable.
 */
package org.util.swing.io;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.PropertyConnector;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JPanelFileable extends JPanel {

	private JTextField textFieldFile;

	public JPanelFileable() {
		super();
		this.initialize();
	}

	public void bindFileableAdapter(FileableAdapter fileableAdapter) {
		Bindings.bind(this.getTextFieldFile(), fileableAdapter.getNameModel());
		// connectAndUpdate copies the current path into the tooltip at once instead of waiting for
		// the first change.
		PropertyConnector.connectAndUpdate(fileableAdapter.getPathModel(), getTextFieldFile(), "toolTipText");
		// The field is made read-only and unfocusable at binding rather than at creation, so it
		// locks only once a model drives it.
		this.getTextFieldFile().setEditable(false);
		this.getTextFieldFile().setFocusable(false);
	}

	private JTextField getTextFieldFile() {
		if (this.textFieldFile == null) {
			this.textFieldFile = new JTextField();
		}
		return this.textFieldFile;
	}

	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		// A horizontal weight of 1.0 with horizontal fill stretches the field across the panel,
		// while a vertical weight of 0 keeps its preferred height.
		this.add(this.getTextFieldFile(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}

}
