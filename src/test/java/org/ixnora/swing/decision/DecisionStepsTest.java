/*
 * Drives the step adapters of the five-step and the simplified decision on the same pair of
 * scenarios and checks what each dataset holds. Every adapter takes the shared scenario list, a
 * "%s" pattern and one paint cache, and builds its datasets when it is constructed. The five-step
 * test checks that later steps keep a subset of the earlier steps' impacts and narrow them to
 * three columns. The simplified tests check that the first scenario is placed on the negative side
 * against the second, and that the adapters still produce data when the second scenario has no
 * elements.
 */
package org.ixnora.swing.decision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ArrayListModel;

import java.awt.Paint;
import java.util.List;

import javax.swing.JButton;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.dao.IxnoraDaoUtils;
import org.ixnora.model.sanitation.NetworkElement;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.model.sanitation.lcia.compare.CompareSanitationLciaUtils;
import org.ixnora.swing.decision.step1.DefaultStep1Adapter;
import org.ixnora.swing.decision.step2.DefaultStep2Adapter;
import org.ixnora.swing.decision.step3.DefaultStep3Adapter;
import org.ixnora.swing.decision.step4.DefaultStep4Adapter;
import org.ixnora.swing.decision.step5.DefaultStep5Adapter;
import org.ixnora.swing.model.sanitation.chart.plot.SanitationPaintCacheLoader;
import org.ixnora.swing.model.sanitation.lcia.compare.SanitationCompareLciaKeyToGroupMap;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;

/**
 * The 5-step decision and the simplified decision through their step adapters, on two
 * scenarios that differ by their network load: the second has twice the inhabitants on the same
 * networks, so its network impacts per inhabitant are half as large.
 */
public class DecisionStepsTest {

	/**
	 * JUnit creates a new instance for each test method, so every test starts from an empty list
	 * that before fills.
	 */
	private final ArrayListModel<Sanitation> sanitations = new ArrayListModel<Sanitation>();
	/**
	 * A LoadingCache returns the same Paint for the same scenario once it is loaded, so all the
	 * adapters in a test draw a scenario in one colour.
	 */
	private final LoadingCache<Sanitation, Paint> paints = CacheBuilder.newBuilder().build(new SanitationPaintCacheLoader());

	@BeforeClass
	public static void initialize() throws Exception {
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
		IxnoraDaoUtils.initializeIxnoraDao();
	}

	@Before
	public void before() throws Exception {
		// The plain scenario is added first, so index 0 is unloaded and index 1 is the loaded
		// copy.
		final Sanitation loaded = Sanitations.sanitation1();
		loaded.setName("loaded");
		for (final NetworkElement networkElement : loaded.getNetworkElements()) {
			// Each network element's inhabitants are doubled, for example 100 becomes 200.
			networkElement.setInhabitants(networkElement.getInhabitants().multiply(new BigReal(2)));
		}
		sanitations.add(Sanitations.sanitation1());
		sanitations.add(loaded);
	}

	private static List<?> impacts(final CategoryDataset dataset) {
		// In these datasets the column keys are the impacts, so this gives the impacts a step
		// keeps.
		return dataset.getColumnKeys();
	}

	private static String text(final Object option) {
		// The options are JButtons, so their labels can be read.
		return ((JButton) option).getText();
	}

	@Test
	public void fiveStepsNarrowTheComparison() {
		final DefaultStep1Adapter step1 = new DefaultStep1Adapter(sanitations, "%s", paints);
		// One row per scenario and one column per ReCiPe midpoint impact.
		assertEquals(2, step1.getDataset().getRowCount());
		assertEquals(RecipeMidpointImpact.values().length, step1.getDataset().getColumnCount());
		assertEquals("Suivant", text(step1.getInitialOption()));
		// The steps' bar charts hold one bar group per scenario, and no empty one beside them.
		assertEquals(2, new SanitationCompareLciaKeyToGroupMap(CompareSanitationLciaUtils.getCompareSanitationLcias(
				BigRealRecipeMethod.RECIPE_MID_POINT, sanitations)).getGroupCount());

		final DefaultStep2Adapter step2 = new DefaultStep2Adapter(sanitations, "%s", paints);
		final List<?> kept = impacts(step2.getImpactDataset());
		assertTrue(kept.contains(RecipeMidpointImpact.OZONE_DEPLETION));
		final PieDataset most = step2.getMostImpactingDataset();
		// The pie gives scenario 0 a count equal to the number of kept impacts, meaning it leads
		// on every one of them.
		assertEquals(kept.size(), most.getValue(sanitations.get(0)).intValue());
		assertNull(step2.getDialogCallback());

		// Step 3 may only keep impacts that step 2 kept.
		final List<?> screened = impacts(new DefaultStep3Adapter(sanitations, "%s", paints).getImpactDataset());
		assertTrue(kept.containsAll(screened));
		assertFalse(screened.contains(RecipeMidpointImpact.WATER_DEPLETION));
		assertTrue(screened.contains(RecipeMidpointImpact.MARINE_EUTROPHICATION));

		// Steps 4 and 5 both end with three impact columns.
		assertEquals(3, new DefaultStep4Adapter(sanitations, "%s", paints).getDataset().getColumnCount());
		final DefaultStep5Adapter step5 = new DefaultStep5Adapter(sanitations, "%s", paints);
		assertEquals(3, step5.getDataset().getColumnCount());
		assertEquals("Fermer", text(step5.getOptions()[1]));
	}

	@Test
	public void simplifiedDecisionComparesTwoScenarios() {
		final org.ixnora.swing.decision.simplified.step1.DefaultStep1Adapter step1 = new org.ixnora.swing.decision.simplified.step1.DefaultStep1Adapter(
				sanitations, "%s", paints);
		final CategoryDataset dataset = step1.getDataset();
		// One row per scenario, in list order.
		assertEquals(2, dataset.getRowCount());
		for (int column = 0; column < dataset.getColumnCount(); column++) {
			// The first scenario, twice as impacting on its networks, is drawn on the negative side.
			final double first = dataset.getValue(0, column).doubleValue();
			// The first scenario's value is at most -1 in every column.
			assertTrue(first <= -1);
			// The loaded scenario, row 1, is exactly zero in every column.
			assertEquals(0, dataset.getValue(1, column).doubleValue(), 0);
		}
		// Scenario 0 is counted as more impacting in every column.
		assertEquals(dataset.getColumnCount(), step1.getImpactingDataset().getValue(sanitations.get(0)).intValue());

		final org.ixnora.swing.decision.simplified.step2.DefaultStep2Adapter step2 = new org.ixnora.swing.decision.simplified.step2.DefaultStep2Adapter(
				sanitations, "%s", paints);
		final List<?> screened = impacts(step2.getDataset());
		assertFalse(screened.contains(RecipeMidpointImpact.WATER_DEPLETION));
		assertTrue(screened.contains(RecipeMidpointImpact.MARINE_EUTROPHICATION));
		assertEquals("Fermer", text(step2.getOptions()[1]));
	}

	@Test
	public void simplifiedDecisionTakesAScenarioWithNoImpact() {
		// The empty scenario has only a name and the first scenario's electricity, and it replaces
		// the loaded one at index 1.
		final Sanitation empty = new Sanitation();
		empty.setName("empty");
		empty.setElectricity(sanitations.get(0).getElectricity());
		sanitations.set(1, empty);
		final org.ixnora.swing.decision.simplified.step1.DefaultStep1Adapter step1 = new org.ixnora.swing.decision.simplified.step1.DefaultStep1Adapter(
				sanitations, "%s", paints);
		// Even against a scenario without elements, scenario 0 is counted in every column and step
		// 2 keeps at least one impact.
		assertEquals(step1.getDataset().getColumnCount(), step1.getImpactingDataset().getValue(sanitations.get(0)).intValue());
		assertFalse(impacts(new org.ixnora.swing.decision.simplified.step2.DefaultStep2Adapter(sanitations, "%s", paints)
				.getDataset()).isEmpty());
	}
}
