/*
 * Edits an assembly of four element kinds. It adds a connections row to the inherited form, and
 * that row also shows a read-only figure derived from the assembly's second and third element
 * lists. The constructor lays out the row, and bind must then be called with an adapter to fill
 * it.
 */
package org.ixnora.swing.database;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import org.pridero.swing.model.assembly.quaternary.JPanelQuaternaryAssembly;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubNetworkElement;
import org.ixnora.model.component.element.SubsetNetworkElement;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.apache.commons.math3.util.BigReal;

/**
 * The Class JPanelCompleteNetwork.
 */
public class JPanelCompleteNetwork
extends JPanelQuaternaryAssembly<BigReal, PrimaryComponent, PrimaryComponentElement, SewerSE, SubsetNetworkElement, SewerSR, SubNetworkElement, CivilEngineering, CivilEngineeringElement> {

	/** The panel for subs connections. */
	private JPanelSubConnectable panelSubConnectable;

	public JPanelCompleteNetwork() {

		super(BigReal.class, PrimaryComponent.class, SewerSE.class, SewerSR.class,
					CivilEngineering.class);
		this.initialize();
	}

	/**
	 * Bind.
	 *
	 * @param adapter
	 *          the adapter
	 */
	public void bind(final CompleteNetworkAdapter adapter) {

		super.bind(adapter);
		// The superclass binding runs first. Then the second and third element buffered models are
		// turned into one value model, which feeds the read-only row of the connections panel.
		this.getPanelSubConnectable().bind(
			adapter,
			BinaryConnectableConverter.toConnections(
				adapter.getBufferedModel("secondElements"),
				adapter.getBufferedModel("thirdElements")));
	}

	/**
	 * @return the panelSubConnectable
	 */
	private JPanelSubConnectable getPanelSubConnectable() {

		if (this.panelSubConnectable == null)
			this.panelSubConnectable =
				new JPanelSubConnectable("Branchements dans les sous-ensembles/réseaux");
		return this.panelSubConnectable;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {

		// Placed at grid row 2 across two columns of the inherited component panel, anchored west
		// and not stretched.
		this.getPanelComponent().add(
			this.getPanelSubConnectable(),
			new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	}
}
