/*
 * Tests the editor adapter of an activated sludge that is copied from the knowledge base fixtures.
 * Edits go through its buffered models or through sub-dialog adapters built on its buffered bean,
 * and they stay off the copy until the station adapter's triggerCommit. before builds a new
 * database, copy and adapter for each test, so the tests share no state. Each test edits, confirms
 * the copy is unchanged, commits, then confirms the new value on the copy.
 */
package org.ixnora.swing.steu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.swing.JButton;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.StationUtils;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.station.mass_balance.TreatmentMassBalance;
import org.ixnora.model.station.mass_balance.TreatmentRejections;
import org.ixnora.model.station.pathogen.Pathogen;
import org.ixnora.model.station.pathogen.PathogenModel;
import org.ixnora.model.station.pathogen.PathogenValidator;
import org.ixnora.swing.KnowledgeBase;
import org.ixnora.swing.model.station.mass_balance.TreatmentMassBalanceAdapter;
import org.ixnora.swing.steu.sludge.SludgeAdapter;
import org.junit.Before;
import org.junit.Test;
import org.pridero.swing.model.mass_balance.JPanelMassBalance;
import org.pridero.swing.model.mass_balance.MassBalanceAdapter;
import org.pridero.swing.model.mass_balance.MassBalanceTableModel;

/**
 * The station editor of a duplicated activated sludge and its three sub-dialogs, each through
 * the adapter its action builds on the station's buffered bean: pathogens, sludge end of life,
 * mass balance. Nothing reaches the station before the station's own OK (commit).
 */
public class ActivatedSludgeAdapterTest {

	/**
	 * The copied station; the adapter writes into it only on triggerCommit.
	 */
	private ActivatedSludge copy;
	private ActivatedSludgeAdapter adapter;

	@Before
	public void before() {
		final Database database = KnowledgeBase.create();
		final ActivatedSludge original = database.getStationDatabase().getActivatedSludges().get(1);
		// The copy as DuplicateVisitor makes it.
		copy = (ActivatedSludge) original.clone();
		// A fresh UUID, the mutable flag, a "Copie de" name and the original's parent station are
		// set as for a duplicate.
		copy.setUuid(UUID.randomUUID());
		copy.setMutable(true);
		copy.setName("Copie de " + original.getName());
		copy.setParent(StationUtils.getParentStation(original));
		// The other sludges are the ones DatabaseUtils returns for the copy; the last argument is
		// null.
		adapter = new ActivatedSludgeAdapter(copy, DatabaseUtils.getOtherActivatedSludges(database, copy), database,
				null);
	}

	@Test
	public void capacityReachesTheStationOnlyOnCommit() {
		adapter.getBufferedModel("capacity").setValue(new BigReal("7"));
		assertNotEquals(new BigReal("7"), copy.getCapacity());
		adapter.triggerCommit();
		assertEquals(new BigReal("7"), copy.getCapacity());
	}

	@Test
	public void pathogenOkThenStationCommitChangesTheStationsPathogen() {
		// Option 0 is the pathogen dialog's OK, and clicking it writes into the station's buffered
		// bean, not into the copy.
		adapter.getPathogenAdapter().getVirusesModel().setValue(Optional.of(new BigReal("3")));
		((JButton) adapter.getPathogenAdapter().getOptions()[0]).doClick();
		assertNotEquals(Optional.of(new BigReal("3")), copy.getPathogen().getViruses());
		adapter.triggerCommit();
		assertEquals(Optional.of(new BigReal("3")), copy.getPathogen().getViruses());
	}

	@Test
	public void pathogenOverItsMaximumIsAnError() {
		final PathogenModel pathogen = new PathogenModel();
		// One unit above the helminth maximum; the maximum itself is not tested here.
		pathogen.setHelminths(Optional.of(Pathogen.MAX_HELMINTHS.add(BigReal.ONE)));
		assertTrue(new PathogenValidator().validate(pathogen).hasErrors());
	}

	@Test
	public void sludgeRoutesOkThenStationCommitChangesTheStationsSludge() {
		// As SludgeAction builds it; sludge2 of the fixtures has routes 0.5 / 0.25 / 0.25 of 1, so
		// they are given as percentages that sum to 100.
		final SludgeAdapter sludgeAdapter = new SludgeAdapter(adapter.getBufferedBean().getSludge(), false, true);
		sludgeAdapter.getSpreadingSludgeEOLAdapter().getWeightedLciaComponentAdapter().getWeightModel()
				.setValue(new BigReal("60"));
		sludgeAdapter.getIncinerationSludgeEOLAdapter().getWeightedLciaComponentAdapter().getWeightModel()
				.setValue(new BigReal("30"));
		sludgeAdapter.getLandfillSludgeEOLAdapter().getWeightedLciaComponentAdapter().getWeightModel()
				.setValue(new BigReal("10"));
		((JButton) sludgeAdapter.getOptions()[0]).doClick();
		sludgeAdapter.release();
		// The spreading weight of 60 is still absent from the copy after the sludge OK.
		assertNotEquals(new BigReal("60"), copy.getSludge().getSpreading().getWeight());
		adapter.triggerCommit();
		assertEquals(new BigReal("60"), copy.getSludge().getSpreading().getWeight());
		// The landfill weight of 10 arrives in the same commit as the spreading weight.
		assertEquals(new BigReal("10"), copy.getSludge().getLandfill().getWeight());
	}

	/** The nitrogen table of a mass-balance dialog on the given station, as its action and panel build it. */
	private static MassBalanceTableModel<BigReal> nitrogenTable(final TreatmentMassBalance station) {
		// A new adapter on the given station is made each call, so the table reads the station's
		// current values rather than an earlier buffer.
		final MassBalanceAdapter<BigReal> nitrogen = new TreatmentMassBalanceAdapter(station)
				.getNitrogenMassBalanceAdapter();
		new JPanelMassBalance<BigReal>().bind(nitrogen);
		return nitrogen.getMassBalanceTableModel();
	}

	@Test
	public void massBalanceEditUpdatesTheTotalAndReachesTheStationOnCommit() {
		final TreatmentMassBalanceAdapter massBalanceAdapter = new TreatmentMassBalanceAdapter(adapter.getBufferedBean());
		final MassBalanceAdapter<BigReal> nitrogen = massBalanceAdapter.getNitrogenMassBalanceAdapter();
		new JPanelMassBalance<BigReal>().bind(nitrogen);
		final MassBalanceTableModel<BigReal> table = nitrogen.getMassBalanceTableModel();
		// Value columns follow two leading columns, so a WATER ordinal of 0 would give column 2.
		final int water = 2 + TreatmentRejections.WATER.ordinal();
		// The row total is the last column.
		final int total = table.getColumnCount() - 1;
		final Object oldWater = table.getValueAt(0, water);
		// Cells hold Optional<BigReal>; the new water value is the old one plus 5.
		final BigReal newWater = ((BigReal) ((Optional<?>) oldWater).get()).add(new BigReal("5"));
		final BigReal oldTotal = (BigReal) ((Optional<?>) table.getValueAt(0, total)).get();

		table.setValueAt(Optional.of(newWater), 0, water);
		// The total rises by the same 5, so the table recomputes the row total when a cell is
		// edited.
		assertEquals(Optional.of(oldTotal.add(new BigReal("5"))), table.getValueAt(0, total));

		massBalanceAdapter.triggerCommit();
		massBalanceAdapter.release();
		assertEquals(oldWater, nitrogenTable(copy).getValueAt(0, water));
		// Only the station commit carries the mass balance edit to the copy.
		adapter.triggerCommit();
		assertEquals(Optional.of(newWater), nitrogenTable(copy).getValueAt(0, water));
	}
}
