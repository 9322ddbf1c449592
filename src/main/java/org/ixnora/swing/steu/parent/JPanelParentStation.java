package org.ixnora.swing.steu.parent;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.ixnora.model.component.AbstractStation;
import org.util.swing.object.NamedListCellRenderer;

/**
 * The Class JPanelParentStation.
 */
@SuppressWarnings("serial")
public class JPanelParentStation extends JPanel {

	/** The combo box parent station. */
	private JComboBox<AbstractStation> comboBoxParentStation;

	/** The label initialize station. */
	private JLabel labelInitializeStation;

	/** The label station. */
	private JLabel labelStation;

	/** The label with station. */
	private JLabel labelWithStation;

	/**
	 * Instantiates a new JPanelParentStation.
	 */
	public JPanelParentStation() {
		super();
		initialize();
	}

	/**
	 * Bind parentStationAdapter.
	 *
	 * @param parentStationAdapter
	 *            the parentStationAdapter
	 */
	void bindParentStationAdapter(ParentStationAdapter parentStationAdapter) {
		// Call once per adapter. Each call binds the combo box again.
		getLabelStation().setText(parentStationAdapter.getStationName());
		// The combo box shows the adapter's parent stations and writes its selection into the
		// adapter's buffered "parent" value.
		Bindings.bind(getComboBoxParentStation(), parentStationAdapter.getParentStationSelectionInList());
	}

	/**
	 * Gets the combo box parent station.
	 * 
	 * @return the combo box parent station
	 */
	private JComboBox<AbstractStation> getComboBoxParentStation() {
		// Created on first call and then reused, so layout and binding work on the same instance.
		if (comboBoxParentStation == null) {
			comboBoxParentStation = new JComboBox<AbstractStation>();
			comboBoxParentStation.setRenderer(new NamedListCellRenderer());

		}
		return comboBoxParentStation;
	}

	/**
	 * Gets the label initialize station.
	 * 
	 * @return the label initialize station
	 */
	private JLabel getLabelInitializeStation() {
		if (labelInitializeStation == null) {
			labelInitializeStation = new JLabel("Initialiser la station");
		}
		return labelInitializeStation;
	}

	/**
	 * Gets the label station.
	 * 
	 * @return the label station
	 */
	private JLabel getLabelStation() {
		if (labelStation == null) {
			labelStation = new JLabel();
		}
		return labelStation;
	}

	/**
	 * Gets the label with station.
	 * 
	 * @return the label with station
	 */
	private JLabel getLabelWithStation() {
		if (labelWithStation == null) {
			labelWithStation = new JLabel("avec la station");
		}
		return labelWithStation;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {
		// A two by two grid. Column 0 holds the right-aligned captions. Column 1 holds the station
		// name and the combo box. A 5 px gap separates the columns and the rows.
		final GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		this.add(this.getLabelInitializeStation(),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		this.add(this.getLabelStation(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		this.add(this.getLabelWithStation(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		// HORIZONTAL fill lets the combo box take the full width of its cell, since long station
		// names make it the widest component.
		this.add(this.getComboBoxParentStation(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
	}
}
