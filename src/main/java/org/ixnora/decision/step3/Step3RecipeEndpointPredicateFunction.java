/*
 * Chooses, for each RecipeMidpointImpact, which endpoint predicate decides it. Most categories map
 * to a single human health, ecosystems or resources predicate, climate change passes if either the
 * human health or the ecosystems predicate does, and two categories get fixed answers.
 */
package org.ixnora.decision.step3;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;

@AllArgsConstructor
public class Step3RecipeEndpointPredicateFunction
		implements Function<
				RecipeMidpointImpact,
				Predicate<
						RecipeMidpointImpact>> {
	private final Predicate<
			RecipeMidpointImpact> humanHealthPredicate;
	private final Predicate<
			RecipeMidpointImpact> ecosystemsPredicate;
	private final Predicate<
			RecipeMidpointImpact> resourcesPredicate;

	@Override
	public Predicate<
			RecipeMidpointImpact> apply(
					final RecipeMidpointImpact recipeMidpointImpact) {
		switch (recipeMidpointImpact) {
			case CLIMATE_CHANGE:
				// Predicates.or short-circuits, so when the human health test is true the
				// ecosystems test is not run.
				return Predicates.or(
						humanHealthPredicate,
						ecosystemsPredicate);
			case OZONE_DEPLETION:
				return humanHealthPredicate;
			case TERRESTRIAL_ACIDIFICATION:
				return ecosystemsPredicate;
			case FRESHWATER_EUTROPHICATION:
				return ecosystemsPredicate;
			case MARINE_EUTROPHICATION:
				// Returns true whatever the LCIA data, so this category always passes.
				return Predicates.alwaysTrue();
			case HUMAN_TOXICITY:
				return humanHealthPredicate;
			case PHOTOCHEMICAL_OXIDANT_FORMATION:
				return humanHealthPredicate;
			case PARTICULATE_MATTER_FORMATION:
				return humanHealthPredicate;
			case TERRESTRIAL_ECOTOXICITY:
				return ecosystemsPredicate;
			case FRESHWATER_ECOTOXICITY:
				return ecosystemsPredicate;
			case MARINE_ECOTOXICITY:
				return ecosystemsPredicate;
			case IONISING_RADIATION:
				return humanHealthPredicate;
			case AGRICULTURAL_LAND_OCCUPATION:
				return ecosystemsPredicate;
			case URBAN_LAND_OCCUPATION:
				return ecosystemsPredicate;
			case NATURAL_LAND_TRANSFORMATION:
				return ecosystemsPredicate;
			case WATER_DEPLETION:
				// Returns false whatever the LCIA data, so this category never passes.
				return Predicates.alwaysFalse();
			case METAL_DEPLETION:
				return resourcesPredicate;
			case FOSSIL_DEPLETION:
				return resourcesPredicate;
			// Any enum constant not listed above ends here, and a null argument fails earlier in
			// the switch with NullPointerException.
			default:
				throw new UnsupportedOperationException(
						"Unknown RecipeMidpoint impact");
		}
	}
}
