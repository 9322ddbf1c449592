/*
 * Edits a two-part assembly of BigReal quantities over primary components and civil engineering
 * items, with a connections panel beneath the inherited component panel. The constructor places
 * that panel once. bind passes the adapter to the superclass and then to the connections panel as
 * its connectable source.
 */
package org.ixnora.swing.database;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import org.pridero.swing.model.assembly.binary.JPanelBinaryAssembly;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.apache.commons.math3.util.BigReal;

@SuppressWarnings("serial")
public class JPanelSubsetNetwork
	extends
	JPanelBinaryAssembly<BigReal, PrimaryComponent, PrimaryComponentElement, CivilEngineering, CivilEngineeringElement> {

	private JPanelConnectable panelConnectable;

	public JPanelSubsetNetwork() {
		super(BigReal.class, PrimaryComponent.class, CivilEngineering.class);
		initialize();
	}

	public void bind(final SubsetNetworkAdapter subsetNetworkAdapter) {
		super.bind(subsetNetworkAdapter);
		getPanelConnectable().bindConnectableAdapter(subsetNetworkAdapter);
	}

	/**
	 * Created on first use, so initialize and bind work on the same panel.
	 */
	private JPanelConnectable getPanelConnectable() {
		if (panelConnectable == null) {
			panelConnectable = new JPanelConnectable();
		}
		return panelConnectable;
	}

	private void initialize() {
		// Same placement as in the sub-network panel: row 2, two columns wide, left-aligned, with
		// a 5-pixel top gap.
		getPanelComponent().add(
			getPanelConnectable(),
			new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	}

}
