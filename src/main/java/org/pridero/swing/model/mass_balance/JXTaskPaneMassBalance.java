/*
 * Collapsible task pane wrapping one mass balance panel. bind forwards the adapter to the panel
 * and titles the pane with the mass balance's name.
 */
package org.pridero.swing.model.mass_balance;

import org.jdesktop.swingx.JXTaskPane;

/**
 * @param <T>
 *            type paramètre.
 * 
 */
public class JXTaskPaneMassBalance<T> extends JXTaskPane {

	private JPanelMassBalance<T> panelMassbalance;

	/**
	 * Constructeur.
	 */
	public JXTaskPaneMassBalance() {
		super();
		initialize();
	}

	public void bind(final MassBalanceAdapter<T> massBalanceAdapter) {
		getPanelMassbalance().bind(massBalanceAdapter);
		setTitle(massBalanceAdapter.getName());
	}

	/**
	 * This method initializes panelMassbalance
	 * 
	 * @return JPanelMassBalance
	 */
	private JPanelMassBalance<T> getPanelMassbalance() {
		if (this.panelMassbalance == null) {
			this.panelMassbalance = new JPanelMassBalance<>();
		}
		return this.panelMassbalance;
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The inner panel is added once at construction, and bind only fills it, so binding never
		// re-adds it.
		add(getPanelMassbalance());
	}

}
