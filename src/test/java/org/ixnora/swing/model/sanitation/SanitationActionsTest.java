/*
 * Exercises the scenario workflow on two scenarios with the SanitationActions of the tool window
 * and a MyDoggy content manager. Editing goes through a SanitationAdapter whose buffered values
 * reach the scenario only when OK is clicked. The actions read their selection list: Impact opens
 * one tab per selected scenario, keyed by its string UUID, and Compare opens one tab for two
 * scenarios, keyed by their comparison id. Removing a scenario takes it out of the list model and
 * closes every tab that involves it.
 */
package org.ixnora.swing.model.sanitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.dao.IxnoraDaoUtils;
import org.ixnora.model.Electricities;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.database.SanitationListModel;
import org.ixnora.model.network.Networks;
import org.ixnora.model.sanitation.NetworkElement;
import org.ixnora.model.sanitation.NetworkElementCategory;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.SanitationComparisonUtils;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.sanitation.TreatmentElementCategory;
import org.ixnora.model.station.Stations;
import org.ixnora.model.station.treatment.ActivatedSludges;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.noos.xing.mydoggy.ContentManager;
import org.noos.xing.mydoggy.plaf.MyDoggyToolWindowManager;
import org.pridero.swing.processing.JPanelProcessing;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;

/**
 * The scenario jobs of the Scénarios tool window on a knowledge base made from the 001 fixtures:
 * new/edit through the adapter under the modal dialog, remove, impact tab and
 * comparison tab through the actions and a MyDoggy content manager.
 */
public class SanitationActionsTest {

	private Database database;
	private SanitationListModel sanitations;
	private ContentManager contentManager;
	/**
	 * Built over the list model, the database and the content manager, so the tabs it opens can be
	 * counted on contentManager.
	 */
	private SanitationActions actions;
	private Sanitation first;
	private Sanitation second;

	@BeforeClass
	public static void initialize() throws Exception {
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
		IxnoraDaoUtils.initializeIxnoraDao();
	}

	@Before
	public void before() throws Exception {
		// The database is built directly, without cloning, with both scenarios in its sanitation
		// database; first and second are read back from its list model.
		database = new Database();
		database.setSewerDatabase(Networks.network());
		database.setStationDatabase(Stations.station());
		database.getEnergyDatabase().setElectricities(ImmutableList.of(Electricities.electricity1(), Electricities.electricity2()));
		database.getSanitationSystemDatabase().setSanitations(ImmutableList.of(Sanitations.sanitation1(), Sanitations.sanitation2()));
		sanitations = database.getSanitationSystemDatabase().getSanitationListModel();
		first = sanitations.getElementAt(0);
		second = sanitations.getElementAt(1);
		// A new window manager per test, so the tab count starts at zero.
		contentManager = new MyDoggyToolWindowManager().getContentManager();
		actions = new SanitationActions(sanitations, database, contentManager);
	}

	private void select(Sanitation... selected) {
		actions.getSelection().clear();
		// Replaces the selection with exactly the given scenarios.
		actions.getSelection().addAll(ImmutableList.copyOf(selected));
	}

	private static ActionEvent click() {
		// A non-null event whose source is a component.
		return new ActionEvent(new JPanel(), ActionEvent.ACTION_PERFORMED, null);
	}

	@Test
	public void editedScenarioIsCommittedOnOkOnly() {
		final Sanitation sanitation = new Sanitation();
		// A new scenario is given an electricity before the adapter is built on it.
		sanitation.setElectricity(DatabaseUtils.getFirstElectricity(database));

		SanitationAdapter adapter = new SanitationAdapter(sanitation, database);
		new JPanelSanitation().bind(adapter);
		// Only the buffered name changes; the scenario's own name stays empty until OK.
		adapter.getBufferedModel("name").setValue("S3");
		final NetworkElement networkElement = new NetworkElement();
		networkElement.setNetwork(database.getSewerDatabase().getAggregateDatabase().getCompleteNetworks().get(0));
		networkElement.setInhabitants(new BigReal(10));
		((NetworkElementCategory) adapter.getNetworkElementCategoryAdapter().getNetworkElementSelectionInList().getListHolder().getValue())
				.addNetworkElement(networkElement);
		final TreatmentElement treatmentElement = new TreatmentElement();
		treatmentElement.setTreatment(ActivatedSludges.activatedSludge2());
		treatmentElement.setInhabitants(new BigReal(10));
		((TreatmentElementCategory) adapter.getTreatmentElementCategoryAdapter().getTreatmentElementSelectionInList().getListHolder().getValue())
				.addTreatmentElement(treatmentElement);
		assertEquals("", sanitation.getName());

		((JButton) adapter.getOptions()[0]).doClick();
		adapter.release();
		assertEquals("S3", sanitation.getName());
		assertEquals(1, sanitation.getNetworkElements().size());
		assertEquals(1, sanitation.getTreatmentElements().size());

		adapter = new SanitationAdapter(sanitation, database);
		adapter.getBufferedModel("name").setValue("S4");
		((JButton) adapter.getOptions()[1]).doClick();
		assertEquals("S3", sanitation.getName());
	}

	@Test
	public void removeClosesTheScenarioTabs() {
		select(first);
		actions.getImpactAction().actionPerformed(click());
		select(first, second);
		actions.getCompareAction().actionPerformed(click());
		// One impact tab for the first scenario and one comparison tab for both.
		assertEquals(2, contentManager.getContentCount());

		select(first);
		actions.getRemoveAction().actionPerformed(click());
		assertEquals(1, sanitations.getSize());
		assertEquals(second, sanitations.getElementAt(0));
		// Both tabs involve the removed scenario, so neither is left.
		assertEquals(0, contentManager.getContentCount());
	}

	@Test
	public void impactOpensOneTabPerScenario() {
		select(first, second);
		assertTrue(actions.getImpactAction().isEnabled());
		actions.getImpactAction().actionPerformed(click());
		// Running Impact twice on the same selection still leaves one tab per scenario.
		actions.getImpactAction().actionPerformed(click());

		assertEquals(2, contentManager.getContentCount());
		assertEquals("name 1", contentManager.getContent(first.getStringUuid()).getTitle());
		assertTrue(contentManager.getContent(second.getStringUuid()).getComponent() instanceof JPanelProcessing);
	}

	@Test
	public void compareNeedsTwoScenariosAndOpensOneTab() {
		select(first);
		assertFalse(actions.getCompareAction().isEnabled());
		select(first, second);
		assertTrue(actions.getCompareAction().isEnabled());
		actions.getCompareAction().actionPerformed(click());

		// Comparing opens no per-scenario tab.
		assertNull(contentManager.getContent(first.getStringUuid()));
		assertEquals("name 1 / name 2", contentManager.getContent(SanitationComparisonUtils.getSanitationCompareId(ImmutableList.of(first, second))).getTitle());
	}
}
