/*
 * Uses the first two activated sludges of a new knowledge base, where the first is the only orphan
 * and the second the only parent station, as asserted. The dialog adapter gets the orphan and the
 * candidate parents, and selecting the parent then clicking OK sets the orphan's parent. Two
 * station utilities then initialize the orphan from that parent. The orphan takes the parent's
 * sludge dryness of 23, and the orphans iterable then yields nothing.
 */
package org.ixnora.swing.steu.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

import javax.swing.JButton;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.Station_1_1_Utils;
import org.ixnora.model.component.Station_1_2_Utils;
import org.ixnora.model.database.Database;
import org.ixnora.swing.KnowledgeBase;
import org.junit.Test;

/** An orphan activated sludge is given a parent station through the parent-station dialog's adapter. */
public class DefaultParentStationAdapterTest {

	@Test
	public void okGivesTheOrphanTheChosenParentAndThenItsSludgeSettings() {
		final Database database = KnowledgeBase.create();
		final ActivatedSludge orphan = database.getStationDatabase().getActivatedSludges().get(0);
		final ActivatedSludge parent = database.getStationDatabase().getActivatedSludges().get(1);
		parent.getInfrastructure().setUuid(UUID.fromString("8850602a-3887-4437-b77c-d018eed7f66d"));
		parent.getSludge().setDryness(new BigReal("23"));
		final Iterable<AbstractStation> orphans = Station_1_1_Utils
				.getOrphanStations_1_1(database.getStationDatabase().getActivatedSludges());
		final Iterable<AbstractStation> parents = Station_1_1_Utils
				.getParentStations_1_1(database.getStationDatabase().getActivatedSludges());
		assertEquals(ImmutableList.of(orphan), ImmutableList.copyOf(orphans));
		assertEquals(ImmutableList.of(parent), ImmutableList.copyOf(parents));

		final ParentStationAdapter adapter = new DefaultParentStationAdapter(orphan, parents);
		adapter.getParentStationSelectionInList().setSelection(parent);
		// Before OK, selecting a parent has not yet touched the orphan.
		assertNull(orphan.getParent());
		((JButton) adapter.getOptions()[0]).doClick();
		adapter.release();
		// The very same parent instance is set, not an equal copy.
		assertSame(parent, orphan.getParent());

		// What ParentStation_1_1_Utils then does with the station's new parent.
		Station_1_1_Utils.initializeStation_1_0_With_1_1(orphan, orphan.getParent());
		// Stations are brought up step by step: from 1_0 with 1_1 first, then from 1_1 with 1_2.
		Station_1_2_Utils.initializeStation_1_1_With_1_2(orphan, orphan.getParent());
		assertEquals(new BigReal("23"), orphan.getSludge().getDryness());
		assertEquals(ImmutableList.of(), ImmutableList.copyOf(orphans));
	}
}
