/*
 * Builds a form for editing one treatment element: a station chooser, a read-only capacity field
 * with its unit, a spinner for connected EH with an info marker, and a lifespan spinner with its
 * unit. The constructor lays out the widgets in a four-row grid, and bindTreatmentElement then
 * attaches them to a TreatmentElementAdapter. Each widget getter creates its component only on its
 * first call. Layout and binding therefore act on the same instances, so binding can happen at any
 * point after construction.
 */
package org.ixnora.swing.model.sanitation.treatment;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.swing.steu.JPanelAbstractStation;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.math3.swing.SpinnerBigRealModelUtils;
import org.util.swing.object.NamedListCellRenderer;
import org.util.swing.spinner.SpinnerBindingUtils;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

@SuppressWarnings("serial")
public class JPanelTreatmentElement extends JPanel {

	private JLabel labelTreatment;
	private JComboBox<AbstractStation> comboBoxTreatment;
	private JLabel labelCapacity;
	private JFormattedTextField textFieldCapacity;
	private JLabel labelCapacityUnit;
	private JLabel labelInhabitants;
	private JSpinner spinnerInhabitants;
	private JXPanelInfo panelInfoInhabitants;
	private JLabel labelAmortization;
	private JSpinner spinnerAmortization;
	private JLabel labelAmortizationUnit;

	/**
	 * Create the panel.
	 */
	public JPanelTreatmentElement() {
		initialize();
	}

	/**
	 * Binds each widget to the adapter. The combo box gets a fresh selection list over the
	 * adapter's stations, whose selection is the element's treatment property. The capacity field
	 * gets the capacity property. The two spinners get the inhabitants and amortization properties
	 * through BigReal spinner models and integer formatters.
	 */
	public void bindTreatmentElement(TreatmentElementAdapter treatmentElement) {
		Bindings.bind(getComboBoxTreatment(), treatmentElement.getTreatmentSelectionInList());
		Bindings.bind(getTextFieldCapacity(), treatmentElement.getModel("capacity"));
		// Connected EH: the spinner model and the unsigned integer formatter are both given the
		// range 1 to Integer.MAX_VALUE with a step of 1.
		SpinnerBindingUtils.bindSpinner(getSpinnerInhabitants(), SpinnerBigRealModelUtils.getSpinnerBigRealModel(
				treatmentElement.getModel("inhabitants"), 1, 1, Integer.MAX_VALUE, 1),
				BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, Integer.MAX_VALUE), true);
		// Lifespan follows the same scheme but is capped at 100; its unit label shows
		// TreatmentElement.AMORTIZATION_UNIT.
		SpinnerBindingUtils.bindSpinner(getSpinnerAmortization(), SpinnerBigRealModelUtils.getSpinnerBigRealModel(
				treatmentElement.getModel("amortization"), 1, 1, 100, 1),
				BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, 100), true);
	}

	/**
	 * Installs NamedListCellRenderer so stations are drawn by that renderer instead of the default
	 * toString rendering.
	 */
	private JComboBox<AbstractStation> getComboBoxTreatment() {
		if (comboBoxTreatment == null) {
			comboBoxTreatment = new JComboBox<AbstractStation>();
			comboBoxTreatment.setRenderer(new NamedListCellRenderer());
		}
		return comboBoxTreatment;
	}

	private JLabel getLabelAmortization() {
		if (labelAmortization == null) {
			labelAmortization = new JLabel("Durée de vie");
		}
		return labelAmortization;
	}

	private JLabel getLabelAmortizationUnit() {
		if (labelAmortizationUnit == null) {
			labelAmortizationUnit = new JLabel(TreatmentElement.AMORTIZATION_UNIT.toString());
		}
		return labelAmortizationUnit;
	}

	private JLabel getLabelCapacity() {
		if (labelCapacity == null) {
			labelCapacity = new JLabel("Capacité");
		}
		return labelCapacity;
	}

	private JLabel getLabelCapacityUnit() {
		if (labelCapacityUnit == null) {
			labelCapacityUnit = new JLabel(IxnoraUnit.EH.toString());
		}
		return labelCapacityUnit;
	}

	private JLabel getLabelInhabitants() {
		if (labelInhabitants == null) {
			labelInhabitants = new JLabel("EH raccordés");
		}
		return labelInhabitants;
	}

	private JLabel getLabelTreatment() {
		if (labelTreatment == null) {
			labelTreatment = new JLabel("Station");
		}
		return labelTreatment;
	}

	private JXPanelInfo getPanelInfoInhabitants() {
		if (panelInfoInhabitants == null) {
			panelInfoInhabitants = new JXPanelInfo();
			// Info marker placed beside the EH spinner; its tooltip text is
			// JPanelAbstractStation.EH_INFO, and a ToolTipInitialDelayAdapter is attached as its
			// mouse listener.
			panelInfoInhabitants.setToolTipText(JPanelAbstractStation.EH_INFO);
			panelInfoInhabitants.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoInhabitants;
	}

	private JSpinner getSpinnerAmortization() {
		if (spinnerAmortization == null) {
			spinnerAmortization = new JSpinner();
		}
		return spinnerAmortization;
	}

	private JSpinner getSpinnerInhabitants() {
		if (spinnerInhabitants == null) {
			spinnerInhabitants = new JSpinner();
		}
		return spinnerInhabitants;
	}

	private JFormattedTextField getTextFieldCapacity() {
		if (textFieldCapacity == null) {
			// Uses an unsigned BigReal formatter. Editing and focus are turned off, so the field
			// only displays the bound capacity. The 13 columns fix its preferred width, since its
			// constraints do not let it fill horizontally.
			textFieldCapacity = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			textFieldCapacity.setEditable(false);
			textFieldCapacity.setFocusable(false);
			textFieldCapacity.setColumns(13);
		}
		return textFieldCapacity;
	}

	/**
	 * Four rows on a GridBagLayout. Column 0 holds right-aligned labels and the later columns hold
	 * the widgets. Every row after the first gets a top inset of 5, and every widget gets a left
	 * inset of 5.
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();

		setLayout(gridBagLayout);

		add(getLabelTreatment(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// The station chooser spans grid columns 1 to 5 and fills horizontally, so it stretches to
		// the full width taken by the rows below.
		add(getComboBoxTreatment(), new GridBagConstraints(1, 0, 5, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

		add(getLabelCapacity(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));

		add(getTextFieldCapacity(), new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		add(getLabelCapacityUnit(), new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		add(getLabelInhabitants(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));

		// The EH spinner spans columns 1 to 3 and fills them, which leaves column 4 for the info
		// marker.
		add(getSpinnerInhabitants(), new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));

		add(getPanelInfoInhabitants(), new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		add(getLabelAmortization(), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));

		// The lifespan spinner occupies only column 1 at its preferred size, with its unit label
		// directly after it in column 2.
		add(getSpinnerAmortization(), new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		add(getLabelAmortizationUnit(), new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
	}

}
