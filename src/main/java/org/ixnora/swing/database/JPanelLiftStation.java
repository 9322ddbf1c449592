package org.ixnora.swing.database;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.pridero.swing.model.assembly.JPanelAssembly;
import org.ixnora.model.component.element.T1MaterialElement;
import org.ixnora.model.component.t1object.T1Material;
import org.apache.commons.math3.util.BigReal;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.measure.unit.converter.UnitToStringConverter;

/**
 * An assembly panel of T1Material elements, with an extra row for the lift station's electric
 * consumption value and its unit.
 */
public class JPanelLiftStation
extends JPanelAssembly<BigReal, T1Material, T1MaterialElement> {

	/**
	 * The panel for the consumption of the lift station.
	 */
	private JPanel panelConsumption;

	/**
	 * The label which hint what is the text field for.
	 */
	private JLabel labelConsumption;

	/**
	 * The field for the electric consumption of the lift station.
	 */
	private JFormattedTextField textFieldConsumption;

	/**
	 * The label to display the consumption unit.
	 */
	private JLabel labelUnit;

	/**
	 * Instantiates a new JPanelLiftStation.
	 */
	public JPanelLiftStation() {

		super(BigReal.class, T1Material.class);
		this.initialize();
	}

	/**
	 * Register buffered models to the value model field for binding.
	 *
	 * @param adapter
	 *          the adapter
	 */
	public void bind(final LiftStationAdapter adapter) {

		super.bind(adapter);
		Bindings.bind(this.getTextFieldConsumption(),
			adapter.getBufferedModel("electricConsumption"));
		// Editable and focusable follow the adapter's mutability. A read-only adapter still shows
		// the value, but the user can neither edit it nor tab into it.
		this.getTextFieldConsumption().setEditable(adapter.isMutable());
		this.getTextFieldConsumption().setFocusable(adapter.isMutable());
		// The unit label's text is derived through a converter from the electricUnit model, so it
		// changes whenever the unit does.
		Bindings.bind(this.getLabelUnit(),
			UnitToStringConverter.unitToString(adapter.getBufferedModel("electricUnit")));
	}

	/**
	 * @return the labelConsumption
	 */
	private JLabel getLabelConsumption() {

		if (this.labelConsumption == null)
			this.labelConsumption = new JLabel("Consommation Electrique");
		return this.labelConsumption;
	}

	/**
	 * @return the labelUnit
	 */
	private JLabel getLabelUnit() {

		if (this.labelUnit == null)
			this.labelUnit = new JLabel();
		return this.labelUnit;
	}

	/**
	 * @return the panelConsumption
	 */
	private JPanel getPanelConsumption() {

		if (this.panelConsumption == null) {
			this.panelConsumption = new JPanel();
			final GridBagLayout gblPanelConsumption = new GridBagLayout();
			this.panelConsumption.setLayout(gblPanelConsumption);
			this.panelConsumption.add(this.getLabelConsumption(), new GridBagConstraints(0, 0, 1, 1,
				0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
				0));
			this.panelConsumption.add(this.getTextFieldConsumption(), new GridBagConstraints(1, 0,
				1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5,
					0, 0), 0, 0));
			// Weight x of 1 on the unit label absorbs the spare width, keeping the label and the
			// field packed at the left while the field only fills its own cell.
			this.panelConsumption.add(this.getLabelUnit(), new GridBagConstraints(2, 0, 1, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0,
				0));
		}
		return this.panelConsumption;
	}

	/**
	 * @return the field for the electric consumption of the lift station.
	 */
	private JFormattedTextField getTextFieldConsumption() {

		if (this.textFieldConsumption == null) {
			this.textFieldConsumption =
				new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			this.textFieldConsumption.setColumns(7);
			// The minimum size is pinned to the preferred 7-column width so that the field never
			// collapses under GridBagLayout.
			this.textFieldConsumption.setMinimumSize(this.textFieldConsumption.getPreferredSize());
		}
		return this.textFieldConsumption;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {

		// The consumption row is placed at row 2 of the component panel and spans two columns,
		// with 5 pixels above it.
		this.getPanelComponent().add(
			this.getPanelConsumption(),
			new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
	}
}
