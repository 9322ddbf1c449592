/*
 * Decides whether an impact passes by delegating to an ImpactPredicate built from the compared
 * sanitation LCIA results and a fixed table of thresholds keyed by RecipeMidpointImpact category.
 * The constructor wires the delegate once, and each apply call forwards to it unchanged, so this
 * class contributes only the threshold table.
 */
package org.ixnora.decision.step2;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.decision.impact.ImpactPredicate;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;

public class Step2ImpactPredicate
		implements Predicate<
				Impact<?>> {
	private final Predicate<
			Impact<?>> impactPredicate;

	/**
	 * Reading LazyHolder.THRESHOLDS here triggers the holder's class initialisation, so the table
	 * is built during the first construction and the same map is shared by every instance after
	 * that.
	 */
	public Step2ImpactPredicate(
			final Iterable<
					SanitationLcia> compareSanitationLcias) {
		impactPredicate = new ImpactPredicate(
				compareSanitationLcias,
				LazyHolder.THRESHOLDS);
	}

	/**
	 * No logic of its own: the result is whatever the delegate returns for the same impact.
	 */
	@Override
	public boolean apply(
			final Impact<?> impact) {
		return impactPredicate.apply(
				impact);
	}

	/**
	 * Holder class, so the threshold map is created only when it is first read; JVM class loading
	 * makes that one-time initialisation thread-safe.
	 */
	private static class LazyHolder {
		/**
		 * Five categories get 0.1 and the other thirteen get 0.3, eighteen entries in all.
		 * ImmutableMap.Builder fails at build() on a repeated key, so each impact may appear only
		 * once, and the resulting map cannot be changed after loading.
		 */
		private static final Map<
				Impact<?>,
				BigReal> THRESHOLDS = new ImmutableMap.Builder<
						Impact<?>,
						BigReal>()
								.put(
										RecipeMidpointImpact.CLIMATE_CHANGE,
										new BigReal(
												"0.1"))
								.put(
										RecipeMidpointImpact.OZONE_DEPLETION,
										new BigReal(
												"0.1"))
								.put(
										RecipeMidpointImpact.IONISING_RADIATION,
										new BigReal(
												"0.1"))
								.put(
										RecipeMidpointImpact.FOSSIL_DEPLETION,
										new BigReal(
												"0.1"))
								.put(
										RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION,
										new BigReal(
												"0.1"))
								.put(
										RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.FRESHWATER_EUTROPHICATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.MARINE_EUTROPHICATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.URBAN_LAND_OCCUPATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.WATER_DEPLETION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.METAL_DEPLETION,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.HUMAN_TOXICITY,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.FRESHWATER_ECOTOXICITY,
										new BigReal(
												"0.3"))
								.put(
										RecipeMidpointImpact.MARINE_ECOTOXICITY,
										new BigReal(
												"0.3"))
								.build();
	}
}
