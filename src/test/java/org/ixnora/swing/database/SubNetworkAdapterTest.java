/*
 * Checks that a SubNetworkAdapter buffers edits to a sub-network's subset-network elements. The
 * adapter is built around a mutable copy of the first sub-network, and a JPanelSubNetwork is bound
 * to it. A ConnectableConverter over the buffered secondElements list reports the total
 * connections, which changes as soon as an element is removed through the subset category adapter.
 * The copy itself only loses the element once the OK option is clicked.
 */
package org.ixnora.swing.database;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.UUID;

import javax.swing.Action;
import javax.swing.JButton;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.model.component.element.CivilEngineeringElementGenerator;
import org.ixnora.model.component.element.PrimaryComponentElementGenerator;
import org.ixnora.model.component.element.SubsetNetworkElementGenerator;
import org.ixnora.model.component.t1object.ConnectableUtils;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.swing.KnowledgeBase;
import org.junit.Test;
import org.pridero.swing.model.assembly.ElementCategoryAdapter;

/**
 * On a duplicated sub-network, through the adapter and panel the EditVisitor builds: removing a
 * subset-network element lowers the connections shown at once, and reaches the sub-network on OK.
 */
public class SubNetworkAdapterTest {

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void removingASubsetUpdatesTheConnectionsAndOkCommitsIt() {
		final Database database = KnowledgeBase.create();
		// The copy gets a new UUID, is marked mutable and renamed, so it stands apart from the
		// knowledge base's own sub-network.
		final SewerSR copy = (SewerSR) database.getSewerDatabase().getAggregateDatabase().getSubNetworks().get(0).clone();
		copy.setUuid(UUID.randomUUID());
		copy.setMutable(true);
		copy.setName("Copie de " + copy.getName());
		// For each of the three element kinds the adapter gets a generator seeded with the first
		// entry of that kind plus the full list; it also receives the database's other
		// sub-networks, and the last argument is null.
		final SubNetworkAdapter adapter = new SubNetworkAdapter(copy, DatabaseUtils.getOtherSubNetworks(database, copy),
				new PrimaryComponentElementGenerator(DatabaseUtils.getFirstPrimaryComponent(database)),
				DatabaseUtils.getPrimaryComponents(database),
				new SubsetNetworkElementGenerator(DatabaseUtils.getFirstSubsetNetwork(database)),
				DatabaseUtils.getSubsetNetworks(database),
				new CivilEngineeringElementGenerator(DatabaseUtils.getFirstCivilEngineering(database)),
				DatabaseUtils.getCivilEngineerings(database), null);
		// The panel is bound before the buffered model is read, as when the adapter is shown for
		// editing.
		new JPanelSubNetwork().bind(adapter);
		// The converter computes the total connections of whatever the buffered list holds, so it
		// reflects edits before any commit.
		final ConnectableConverter connections = ConnectableConverter
				.toConnections(adapter.getBufferedModel("secondElements"));
		final int subsets = copy.getSecondElements().size();
		// The raw casts let the element lists be passed where connections expects an Iterable of
		// connectables.
		final BigReal before = ConnectableUtils.connections((Iterable) copy.getSecondElements());
		final Object removed = copy.getSecondElements().get(0);
		final BigReal removedConnections = ConnectableUtils.connections((Iterable) Collections.singleton(removed));
		// Before any edit, the buffered total equals the total of the copy's own elements.
		assertEquals(before, connections.getValue());

		final ElementCategoryAdapter subsetsAdapter = adapter.getSecondElementCategoryAdapter();
		subsetsAdapter.getElementsSelectionInList().setSelection(removed);
		((Action) subsetsAdapter.getRemoveElementAction()).actionPerformed(null);
		// Example: with 5 connections before and 2 on the removed element, the converter now shows
		// 3, while the copy still holds every element.
		assertEquals(before.subtract(removedConnections).bigDecimalValue().doubleValue(), ((BigReal) connections.getValue()).bigDecimalValue().doubleValue(), 0);
		assertEquals(subsets, copy.getSecondElements().size());

		((JButton) adapter.getOptions()[0]).doClick();
		adapter.release();
		assertEquals(subsets - 1, copy.getSecondElements().size());
	}
}
