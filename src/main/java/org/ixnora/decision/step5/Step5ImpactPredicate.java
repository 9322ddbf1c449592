/*
 * Decides whether an impact passes by delegating to an ImpactPredicate built from the compared
 * LCIA results and a fixed threshold table for the three RecipeEndpointImpact values.
 */
package org.ixnora.decision.step5;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.ixnora.decision.impact.ImpactPredicate;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;

public class Step5ImpactPredicate
		implements Predicate<
				Impact<?>> {
	private final Predicate<
			Impact<?>> impactPredicate;

	public Step5ImpactPredicate(
			final Iterable<
					SanitationLcia> compareSanitationLcias) {
		impactPredicate = new ImpactPredicate(
				compareSanitationLcias,
				LazyHolder.THRESHOLDS);
	}

	@Override
	public boolean apply(
			final Impact<?> impact) {
		return impactPredicate.apply(
				impact);
	}

	private static class LazyHolder {
		/**
		 * Ecosystems and human health get 0.2 and resources gets 0.15; the holder defers building
		 * this map until the first constructor reads it.
		 */
		private static final Map<
				Impact<?>,
				BigReal> THRESHOLDS = new ImmutableMap.Builder<
						Impact<?>,
						BigReal>()
								.put(
										RecipeEndpointImpact.ECOSYSTEMS,
										new BigReal(
												"0.2"))
								.put(
										RecipeEndpointImpact.HUMAN_HEALTH,
										new BigReal(
												"0.2"))
								.put(
										RecipeEndpointImpact.RESOURCES,
										new BigReal(
												"0.15"))
								.build();
	}
}
