/*
 * Edits a three-part assembly of BigReal quantities over primary components, SewerSE items and
 * civil engineering items, and adds a connections panel beneath the inherited component panel. The
 * constructor builds the inherited layout and then places that panel. bind hands the adapter first
 * to the superclass and then to the connections panel.
 */
package org.ixnora.swing.database;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import org.pridero.swing.model.assembly.ternary.JPanelTernaryAssembly;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubsetNetworkElement;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerSE;
import org.apache.commons.math3.util.BigReal;

@SuppressWarnings("serial")
public class JPanelSubNetwork
	extends
	JPanelTernaryAssembly<BigReal, PrimaryComponent, PrimaryComponentElement, SewerSE, SubsetNetworkElement, CivilEngineering, CivilEngineeringElement> {

	private JPanelSubConnectable panelSubConnectable;

	public JPanelSubNetwork() {
		super(
			BigReal.class,
			PrimaryComponent.class,
			SewerSE.class,
			CivilEngineering.class);
		initialize();
	}

	public void bind(final SubNetworkAdapter subNetworkAdapter) {
		super.bind(subNetworkAdapter);
		// The connections panel gets the same adapter plus connections converted from the
		// adapter's buffered "secondElements" model.
		getPanelSubConnectable().bind(
			subNetworkAdapter,
			ConnectableConverter.toConnections(subNetworkAdapter
				.getBufferedModel("secondElements")));
	}

	/**
	 * Created on first use, so initialize and bind share one instance.
	 */
	private JPanelSubConnectable getPanelSubConnectable() {
		if (panelSubConnectable == null) {
			panelSubConnectable = new JPanelSubConnectable(
				"Branchements dans les sous-ensembles");
		}
		return panelSubConnectable;
	}

	private void initialize() {
		// Row 2, spanning two columns, left-aligned and not stretched, with a 5-pixel gap above.
		getPanelComponent().add(
			getPanelSubConnectable(),
			new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	}

}
