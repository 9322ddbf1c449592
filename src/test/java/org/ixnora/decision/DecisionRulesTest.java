/*
 * Checks the step 2 and step 5 predicates and the simplified score on hand-built impact results
 * made of plain number strings. Each result is a DefaultSanitationLcia around an empty Sanitation,
 * with every impact at 1 unless the test overrides the leading ones, so each case states only the
 * values it cares about. The step predicates take the whole list of results when built and are
 * then asked about one impact at a time.
 */
package org.ixnora.decision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import javax.measure.unit.Unit;

import org.ixnora.decision.simplified.lcia.SimplifiedSanitationLcia;
import org.ixnora.decision.step2.Step2ImpactPredicate;
import org.ixnora.decision.step5.Step5ImpactPredicate;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.DefaultSanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.junit.Test;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.math3.lcia.BigRealLciaUtils;

/**
 * Rules of the decision steps: the spread between scenarios must strictly exceed the threshold of
 * its own impact (steps 2 and 5), and the simplified decision scores each impact by how many times
 * a scenario is more impacting than the other.
 */
public class DecisionRulesTest {

	/**
	 * The array is sized to the number of midpoint impacts in method order and filled with "1".
	 * The given values then overwrite the leading slots: midpoint("6", "3") gives 6, 3, then 1 for
	 * every other impact. Passing more values than there are impacts makes arraycopy throw.
	 */
	private static String[] midpoint(final String... firstValues) {
		final String[] values = new String[RecipeMidpointImpact.values().length];
		Arrays.fill(values, "1");
		System.arraycopy(firstValues, 0, values, 0, firstValues.length);
		return values;
	}

	private static SanitationLcia midpointLcia(final String... values) {
		return new DefaultSanitationLcia(new Sanitation(), BigRealLciaUtils.bigRealRecipeMidpoint(Unit.ONE, midpoint(values)));
	}

	@Test
	public void spreadMustExceedTheImpactThreshold() {
		// Climate change, ozone depletion and terrestrial acidification come first in the method.
		final List<SanitationLcia> midpoints = ImmutableList.of(midpointLcia(), midpointLcia("0.9", "0.89", "0.8"));
		// Against the all-ones result, the spreads are 0.1, 0.11 and 0.2 for the first three
		// impacts and 0 for human toxicity. Only ozone depletion passes, so thresholds differ per
		// impact, and 0.2 is not enough for terrestrial acidification.
		final Step2ImpactPredicate step2 = new Step2ImpactPredicate(midpoints);
		assertFalse(step2.apply(RecipeMidpointImpact.CLIMATE_CHANGE));
		assertTrue(step2.apply(RecipeMidpointImpact.OZONE_DEPLETION));
		assertFalse(step2.apply(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION));
		assertFalse(step2.apply(RecipeMidpointImpact.HUMAN_TOXICITY));

		final List<SanitationLcia> endpoints = ImmutableList.<SanitationLcia> of(
				new DefaultSanitationLcia(new Sanitation(), BigRealLciaUtils.bigRealRecipeEndpoint(Unit.ONE, "1", "1", "1")),
				new DefaultSanitationLcia(new Sanitation(), BigRealLciaUtils.bigRealRecipeEndpoint(Unit.ONE, "0.84", "0.75", "0.84")));
		// Of the three endpoints, only ecosystems fails to pass with these values.
		final Step5ImpactPredicate step5 = new Step5ImpactPredicate(endpoints);
		assertFalse(step5.apply(RecipeEndpointImpact.ECOSYSTEMS));
		assertTrue(step5.apply(RecipeEndpointImpact.HUMAN_HEALTH));
		assertTrue(step5.apply(RecipeEndpointImpact.RESOURCES));
	}

	@Test
	public void simplifiedScoreIsTheRatioForTheMoreImpactingScenario() {
		final SanitationLcia first = midpointLcia("6", "3", "4");
		final SanitationLcia second = midpointLcia("3", "6", "4");
		final List<SanitationLcia> both = ImmutableList.of(first, second);

		final SimplifiedSanitationLcia simplifiedFirst = new SimplifiedSanitationLcia(first, both);
		// 6 against 3 gives 2. The less impacting side gets 0, as the next line shows, and the
		// equal values 4 and 4 give 1.
		assertEquals(2, simplifiedFirst.get(RecipeMidpointImpact.CLIMATE_CHANGE).doubleValue(), 0);
		assertEquals(0, simplifiedFirst.get(RecipeMidpointImpact.OZONE_DEPLETION).doubleValue(), 0);
		assertEquals(1, simplifiedFirst.get(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION).doubleValue(), 0);

		final SimplifiedSanitationLcia simplifiedSecond = new SimplifiedSanitationLcia(second, both);
		assertEquals(0, simplifiedSecond.get(RecipeMidpointImpact.CLIMATE_CHANGE).doubleValue(), 0);
		assertEquals(2, simplifiedSecond.get(RecipeMidpointImpact.OZONE_DEPLETION).doubleValue(), 0);

		// Against a scenario with no climate change impact, as an empty scenario has none.
		final SanitationLcia empty = midpointLcia("0");
		final SimplifiedSanitationLcia againstEmpty = new SimplifiedSanitationLcia(first, ImmutableList.of(first, empty));
		// Against a zero, the more impacting scenario gets 1 rather than a division by zero, and
		// the zero side gets 0.
		assertEquals(1, againstEmpty.get(RecipeMidpointImpact.CLIMATE_CHANGE).doubleValue(), 0);
		assertEquals(0, new SimplifiedSanitationLcia(empty, ImmutableList.of(first, empty))
				.get(RecipeMidpointImpact.CLIMATE_CHANGE).doubleValue(), 0);
	}
}
