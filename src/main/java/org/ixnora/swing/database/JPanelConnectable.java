/*
 * Shows a count of connections, either as an editable spinner or as a read-only text field, next
 * to an info badge whose tooltip explains the figure. The constructor creates the widgets through
 * lazy getters and lays them out on row 0. bindConnectableAdapter later wires both widgets to the
 * adapter's "connections" buffered model and shows only the one that matches the adapter's
 * mutability.
 */
package org.ixnora.swing.database;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.math3.swing.SpinnerBigRealModelUtils;
import org.util.swing.spinner.SpinnerBindingUtils;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

/**
 * The Class JPanelConnectable.
 */
public class JPanelConnectable
extends JPanel {

	/** The connections label. */
	private JLabel labelConnections;

	/** The connections field. */
	private JSpinner spinnerConnections;

	/** The connections text field. */
	private JFormattedTextField textFieldConnections;

	/** The panel info for the connections. */
	private JXPanelInfo panelInfoConnections;

	public JPanelConnectable() {

		super();
		// The layout must be set before initialize, because the GridBagConstraints passed to add
		// only take effect under a GridBagLayout.
		this.setLayout(new GridBagLayout());
		this.initialize();
	}

	public void bindConnectableAdapter(final ConnectableAdapter connectableAdapter) {

		// The spinner and the text field are bound to the same "connections" buffered model, so
		// both show one value, and edits go into the buffer rather than straight to the underlying
		// bean.
		SpinnerBindingUtils.bindSpinner(
			this.getSpinnerConnections(),
			SpinnerBigRealModelUtils.getSpinnerBigRealModel(
				connectableAdapter.getBufferedModel("connections"), 0, 0,
				Integer.MAX_VALUE, 1), BigRealFormatterUtils.getUnsignedBigIntegerFormatter(0,
				Integer.MAX_VALUE), true);
		// Exactly one of the two widgets is visible: the spinner when the adapter is mutable, and
		// the read-only text field otherwise. They share grid cell (1, 0), so showing both would
		// overlap them.
		this.getSpinnerConnections().setVisible(connectableAdapter.isMutable());
		Bindings
			.bind(this.getTextFieldConnections(), connectableAdapter.getBufferedModel("connections"));
		this.getTextFieldConnections().setVisible(!connectableAdapter.isMutable());
	}

	/**
	 * @return the labelConnections
	 */
	private JLabel getLabelConnections() {

		if (this.labelConnections == null)
			this.labelConnections = new JLabel("Branchements");
		return this.labelConnections;
	}

	/**
	 * @return the panelInfoConnections
	 */
	private JXPanelInfo getPanelInfoConnections() {

		if (this.panelInfoConnections == null) {
			this.panelInfoConnections = new JXPanelInfo();
			this.panelInfoConnections
				.setToolTipText("<html>On entend par « branchement » la canalisation qui permet de relier une habitation au réseau d’assainissement collectif.<br>"
					+ "Leur dénombrement sert à vérifier la cohérence du réseau modélisé par rapport à la réalité<br>"
					+ "mais n’engendre aucun calcul d’impacts environnementaux car les impacts des boîtes de branchement sont négligés.</html>");
			// The listener is added only inside the lazy creation branch, so repeated getter calls
			// do not stack listeners on the badge.
			this.panelInfoConnections.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return this.panelInfoConnections;
	}

	/**
	 * @return the connections spinner.
	 */
	private JSpinner getSpinnerConnections() {

		if (this.spinnerConnections == null)
			this.spinnerConnections = new JSpinner();
		return this.spinnerConnections;
	}

	/**
	 * @return the read-only connections text field.
	 */
	private JFormattedTextField getTextFieldConnections() {

		if (this.textFieldConnections == null) {
			this.textFieldConnections =
				new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			this.textFieldConnections.setColumns(13);
			this.textFieldConnections.setEditable(false);
			this.textFieldConnections.setFocusable(false);
			// Pinning the minimum size to the 13-column preferred size stops GridBagLayout from
			// shrinking the field when the panel is short of width.
			this.textFieldConnections.setMinimumSize(this.textFieldConnections.getPreferredSize());
		}
		return this.textFieldConnections;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {

		// Row 0 puts the label right-aligned in column 0, the spinner and text field together in
		// column 1, and the info badge in column 2; the subclass in this package adds row 1 below.
		this.add(this.getLabelConnections(),
			new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		this.add(this.getSpinnerConnections(),
			new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(this.getTextFieldConnections(),
			new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(this.getPanelInfoConnections(),
			new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
	}
}
