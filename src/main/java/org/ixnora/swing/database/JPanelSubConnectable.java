/*
 * Extends the connections panel with a second, always read-only row that shows a figure supplied
 * by the caller, with its own caption and info badge. The superclass constructor builds row 0
 * first, and then this class's initialize adds row 1. bind wires row 0 to the adapter and row 1 to
 * a separate value model.
 */
package org.ixnora.swing.database;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.ValueModel;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

/**
 * The Class JPanelSubConnectable.
 */
public class JPanelSubConnectable
extends JPanelConnectable {

	/**
	 * The text of the sub connections label.
	 */
	private final String textSubConnections;

	/**
	 * The sub connections label.
	 */
	private JLabel labelSubConnections;

	/**
	 * The sub connections text field.
	 */
	private JFormattedTextField textFieldSubConnections;

	/**
	 * The panel info for the sub connections.
	 */
	private JXPanelInfo panelInfoSubConnections;

	public JPanelSubConnectable(final String textSubConnections) {

		// The caption must be stored before initialize runs, because getLabelSubConnections reads
		// it when creating the label. Each class's initialize is private, so the superclass
		// constructor calls only its own version and never reaches this one before the field is
		// set.
		this.textSubConnections = textSubConnections;
		this.initialize();
	}

	/**
	 * Bind the sub connections text field.
	 *
	 * @param adapter
	 *          the ConnectableAdapter
	 * @param subConnectionsModel
	 *          the value model of the sub connections
	 */
	public void bind(
		final ConnectableAdapter adapter,
		final ValueModel subConnectionsModel) {

		super.bindConnectableAdapter(adapter);
		// Unlike row 0, this field is bound directly to the given model and stays read-only
		// whatever the adapter's mutability.
		Bindings.bind(this.getTextFieldSubConnections(), subConnectionsModel);
	}

	/**
	 * @return the labelSubConnections
	 */
	private JLabel getLabelSubConnections() {

		if (this.labelSubConnections == null)
			this.labelSubConnections = new JLabel(this.textSubConnections);
		return this.labelSubConnections;
	}

	/**
	 * @return the panelInfoSubConnections
	 */
	private JXPanelInfo getPanelInfoSubConnections() {

		if (this.panelInfoSubConnections == null) {
			this.panelInfoSubConnections = new JXPanelInfo();
			this.panelInfoSubConnections
				.setToolTipText("<html>Somme automatique de tous les branchements que vous avez renseignés dans les sous-ensembles et/ou sous-réseaux utilisés pour construire cet élément.</html>");
			this.panelInfoSubConnections.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return this.panelInfoSubConnections;
	}

	/**
	 * @return the textFieldSubConnections
	 */
	private JFormattedTextField getTextFieldSubConnections() {

		if (this.textFieldSubConnections == null) {
			this.textFieldSubConnections =
				new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			this.textFieldSubConnections.setColumns(13);
			this.textFieldSubConnections.setEditable(false);
			this.textFieldSubConnections.setFocusable(false);
			this.textFieldSubConnections
				.setMinimumSize(this.textFieldSubConnections.getPreferredSize());
		}
		return this.textFieldSubConnections;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {

		// Row 1 uses the same three columns as row 0, with a 5-pixel top inset separating it from
		// the connections row.
		this.add(this.getLabelSubConnections(), new GridBagConstraints(0, 1, 1, 1, 0, 0,
			GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		this.add(this.getTextFieldSubConnections(), new GridBagConstraints(1, 1, 1, 1, 0, 0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		this.add(this.getPanelInfoSubConnections(), new GridBagConstraints(2, 1, 1, 1, 0, 0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
	}
}
