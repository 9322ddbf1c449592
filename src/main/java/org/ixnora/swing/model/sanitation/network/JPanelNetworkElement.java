/*
 * Builds the form for editing one network element. It holds a network choice, two read-only
 * computed values (connections and inhabitants per connection), spinners for inhabitants and
 * amortization, and their labels. Each component is created lazily by its getter, so initialize()
 * and bindNetworkElement() reach the same instances whichever calls first. The constructor only
 * lays the widgets out on a five-row GridBag grid. Values appear only once bindNetworkElement()
 * has connected each widget to a model of a NetworkElementAdapter.
 */
package org.ixnora.swing.model.sanitation.network;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.sanitation.NetworkElement;
import org.ixnora.swing.steu.JPanelAbstractStation;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.swing.object.NamedListCellRenderer;
import org.util.swing.spinner.SpinnerBindingUtils;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

public class JPanelNetworkElement extends JPanel {

	private JLabel labelNetwork;

	private JComboBox<SewerRR> comboBoxNetwork;

	private JLabel labelNetworkConnections;

	private JFormattedTextField textFieldNetworkConnections;

	private JLabel labelInhabitants;

	private JSpinner spinnerInhabitants;

	/**
	 * Info icon beside the inhabitants spinner; it carries the EH explanation as its tooltip and
	 * holds no value.
	 */
	private JXPanelInfo panelInfoInhabitants;

	private JLabel labelInhabitantsPerConnection;

	private JFormattedTextField textFieldInhabitantsPerConnection;

	private JLabel labelAmortization;

	private JSpinner spinnerAmortization;

	private JLabel labelAmortizationUnit;

	/**
	 * Creates an instance of <code>JPanelNetworkElement</code>.
	 */
	public JPanelNetworkElement() {
		super();
		// Runs the layout at once, which forces every lazy getter, so all widget fields are
		// non-null after construction.
		initialize();
	}

	/**
	 * Connects each widget to the adapter's model of the same property. The combo box selects from
	 * the adapter's network list through the "network" property. The two computed fields follow
	 * "networkConnections" and "inhabitantsPerConnection". The spinners use formatters bounded to
	 * the same ranges as the adapter's spinner models: 1 to Integer.MAX_VALUE for inhabitants and
	 * 1 to 100 for amortization.
	 */
	public void bindNetworkElement(NetworkElementAdapter networkElementAdapter) {
		// Binding Reseau/Selection
		Bindings.bind(getComboBoxNetwork(), networkElementAdapter.getNetworkSelectionInList());

		// Binding Reseau/BranchementsText
		Bindings.bind(getTextFieldNetworkConnections(), networkElementAdapter.getModel("networkConnections"));

		// Binding EH/Spinner
		SpinnerBindingUtils.bindSpinner(getSpinnerInhabitants(), networkElementAdapter.getSpinnerModelInhabitants(),
				BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, Integer.MAX_VALUE), true);

		// Binding EH/branch/Text
		Bindings.bind(getTextFieldInhabitantsPerConnection(), networkElementAdapter.getModel("inhabitantsPerConnection"));

		// Binding Duree de vie/Spinner
		SpinnerBindingUtils.bindSpinner(getSpinnerAmortization(), networkElementAdapter.getSpinnerModelAmortization(),
				BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, 100), true);
	}

	private JComboBox<SewerRR> getComboBoxNetwork() {
		if (comboBoxNetwork == null) {
			comboBoxNetwork = new JComboBox<>();
			// Items are drawn by NamedListCellRenderer rather than by their toString().
			comboBoxNetwork.setRenderer(new NamedListCellRenderer());
		}
		return comboBoxNetwork;
	}

	private JLabel getLabelAmortization() {
		if (labelAmortization == null) {
			labelAmortization = new JLabel("Durée de vie");
		}
		return labelAmortization;
	}

	private JLabel getLabelAmortizationUnit() {
		if (labelAmortizationUnit == null) {
			// The unit text comes from the model's AMORTIZATION_UNIT constant, so the label
			// follows that constant.
			labelAmortizationUnit = new JLabel(NetworkElement.AMORTIZATION_UNIT.toString());
		}
		return labelAmortizationUnit;
	}

	private JLabel getLabelInhabitants() {
		if (labelInhabitants == null) {
			labelInhabitants = new JLabel("EH");
		}
		return labelInhabitants;
	}

	private JLabel getLabelInhabitantsPerConnection() {
		if (labelInhabitantsPerConnection == null) {
			labelInhabitantsPerConnection = new JLabel("EH/branch.");
		}
		return labelInhabitantsPerConnection;
	}

	private JLabel getLabelNetwork() {
		if (labelNetwork == null) {
			labelNetwork = new JLabel("Réseau");
		}
		return labelNetwork;
	}

	private JLabel getLabelNetworkConnections() {
		if (labelNetworkConnections == null) {
			labelNetworkConnections = new JLabel("Branchements");
		}
		return labelNetworkConnections;
	}

	private JXPanelInfo getPanelInfoInhabitants() {
		if (panelInfoInhabitants == null) {
			panelInfoInhabitants = new JXPanelInfo();
			// The tooltip text is the EH_INFO constant of JPanelAbstractStation, so both panels
			// show the same explanation.
			panelInfoInhabitants.setToolTipText(JPanelAbstractStation.EH_INFO);
			panelInfoInhabitants.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoInhabitants;
	}

	private JSpinner getSpinnerAmortization() {
		if (spinnerAmortization == null) {
			// Built with the default spinner model; the bounded BigReal model arrives only in
			// bindNetworkElement().
			spinnerAmortization = new JSpinner();
		}
		return spinnerAmortization;
	}

	private JSpinner getSpinnerInhabitants() {
		if (spinnerInhabitants == null) {
			// Same as the amortization spinner: range and format come from the binding, not from
			// here.
			spinnerInhabitants = new JSpinner();
		}
		return spinnerInhabitants;
	}

	private JFormattedTextField getTextFieldInhabitantsPerConnection() {
		if (textFieldInhabitantsPerConnection == null) {
			// EH par branchement: valeur calculée, en lecture seule.
			textFieldInhabitantsPerConnection = new JFormattedTextField(BigRealFormatterUtils
					.getUnsignedBigRealFormatter());
			textFieldInhabitantsPerConnection.setEditable(false);
			// Non-focusable as well, so keyboard traversal skips straight from the network choice
			// to the inhabitants spinner.
			textFieldInhabitantsPerConnection.setFocusable(false);
			// Thirteen columns fix the preferred width, which the GridBag cell keeps because its
			// fill is NONE.
			textFieldInhabitantsPerConnection.setColumns(13);
		}
		return textFieldInhabitantsPerConnection;
	}

	private JFormattedTextField getTextFieldNetworkConnections() {
		if (textFieldNetworkConnections == null) {
			// Nombre de branchements: valeur calculée, en lecture seule.
			textFieldNetworkConnections = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			textFieldNetworkConnections.setEditable(false);
			textFieldNetworkConnections.setFocusable(false);
			// Same width as the inhabitants-per-connection field, so the two computed values line
			// up in column 1.
			textFieldNetworkConnections.setColumns(13);
		}
		return textFieldNetworkConnections;
	}

	/**
	 * Column 0 holds right-aligned labels and columns 1 to 4 the values, each with a 5 px left
	 * gap; rows 1 to 4 add a 5 px top gap. The network combo spans columns 1 to 4 and is the
	 * widest item. The inhabitants spinner spans 1 to 2, leaving column 3 for the info icon, and
	 * the amortization spinner sits in column 1 with its unit in column 2. All weights are zero,
	 * so extra space is not given to any widget.
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// Réseau label.
		add(getLabelNetwork(),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));

		// Réseau : choix du réseau.
		add(getComboBoxNetwork(),
				new GridBagConstraints(1, 0, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 0, 0), 0, 0));

		// Branchements: label.
		add(getLabelNetworkConnections(),
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(5, 0, 0, 0), 0, 0));

		// Branchements: valeur calculée.
		add(getTextFieldNetworkConnections(),
				new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 0), 0, 0));

		// EH label.
		add(getLabelInhabitants(),
				new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(5, 0, 0, 0), 0, 0));

		// EH: valeur saisie.
		add(getSpinnerInhabitants(),
				new GridBagConstraints(1, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 0, 0), 0, 0));

		// EH: icône d'aide.
		add(getPanelInfoInhabitants(),
				new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 0), 0, 0));

		// EH-branch.: label.
		add(getLabelInhabitantsPerConnection(),
				new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(5, 0, 0, 0), 0, 0));

		// EH-branch.: valeur calculée.
		add(getTextFieldInhabitantsPerConnection(),
				new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 0), 0, 0));

		// Durée de vie: label.
		add(getLabelAmortization(),
				new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(5, 0, 0, 0), 0, 0));

		// Durée de vie: valeur saisie.
		add(getSpinnerAmortization(),
				new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 0), 0, 0));

		// Durée de vie: unité.
		add(getLabelAmortizationUnit(),
				new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 5, 0, 0), 0, 0));
	}
}
