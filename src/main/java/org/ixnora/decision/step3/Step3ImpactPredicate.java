/*
 * Answers, for a RecipeMidpointImpact, whether it passes by looking up a per-category predicate
 * that tests the midpoint's values once converted to one or more endpoint impacts. The constructor
 * reads a midpoint-to-endpoint conversion table from a workbook and builds one
 * Step3RecipeEndpointPredicate for each of human health, ecosystems and resources over the same
 * LCIA results. It then uses Step3RecipeEndpointPredicateFunction to pick which of those
 * predicates decides each midpoint category. The resulting map is fixed at construction, so apply
 * is a single lookup.
 */
package org.ixnora.decision.step3;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.Map;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.lcia.recipe.converter.DefaultRecipeEndpointConverterImporter;
import org.pridero.dao.importer.xls.model.lcia.recipe.converter.RecipeEndpointConverterImporter;
import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils;
import org.pridero.model.lcia.recipe.midpoint.converter.RecipeEndpointConverter;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;

public class Step3ImpactPredicate
		implements Predicate<
				Impact<?>> {
	private final Map<
			RecipeMidpointImpact,
			Predicate<
					RecipeMidpointImpact>> recipeEndpointPredicates;

	@SneakyThrows
	public Step3ImpactPredicate(
			final Iterable<
					SanitationLcia> sanitationLcias) {
		final RecipeEndpointConverterImporter<
				BigReal> recipeEndpointConverterImporter = new DefaultRecipeEndpointConverterImporter(
						BigReal.class);
		final RecipeEndpointConverter<
				BigReal> recipeEndpointConverter = recipeEndpointConverterImporter.importFrom(
						XlsUtils.workbook(
								"org/pridero/dao/model/lcia/recipe/converter/Conversion midpoint vers endpoint.xlsx"));
		// All three endpoint predicates receive the same LCIA results and differ only in the
		// converter, that is, in which endpoint the midpoint values are converted to.
		final Step3RecipeEndpointPredicate humanHealthPredicate = new Step3RecipeEndpointPredicate(
				sanitationLcias,
				recipeEndpointConverter.getImpactConverter(
						RecipeEndpointImpact.HUMAN_HEALTH));
		final Step3RecipeEndpointPredicate ecosystemsPredicate = new Step3RecipeEndpointPredicate(
				sanitationLcias,
				recipeEndpointConverter.getImpactConverter(
						RecipeEndpointImpact.ECOSYSTEMS));
		final Step3RecipeEndpointPredicate resourcesPredicate = new Step3RecipeEndpointPredicate(
				sanitationLcias,
				recipeEndpointConverter.getImpactConverter(
						RecipeEndpointImpact.RESOURCES));
		// Maps.toMap calls the function for every midpoint category right away, so a category the
		// switch does not handle makes this constructor throw rather than a later apply.
		this.recipeEndpointPredicates = Maps.toMap(
				RecipeMidpointImpactUtils.getRecipeMidpointImpacts(),
				toRecipeEndpointPredicate(
						humanHealthPredicate,
						ecosystemsPredicate,
						resourcesPredicate));
	}

	@Override
	public boolean apply(
			final Impact<?> impact) {
		// Callers must pass a RecipeMidpointImpact from the mapped set; any other impact makes
		// this call throw instead of returning false.
		return recipeEndpointPredicates.get(
				impact).apply(
						(RecipeMidpointImpact) impact);
	}

	/**
	 * Wraps the three endpoint predicates in the function that maps each midpoint category to one
	 * of them, to a combination, or to a constant.
	 */
	private Function<
			RecipeMidpointImpact,
			Predicate<
					RecipeMidpointImpact>> toRecipeEndpointPredicate(
							final Step3RecipeEndpointPredicate humanHealthPredicate,
							final Step3RecipeEndpointPredicate ecosystemsPredicate,
							final Step3RecipeEndpointPredicate resourcesPredicate) {
		return new Step3RecipeEndpointPredicateFunction(
				humanHealthPredicate,
				ecosystemsPredicate,
				resourcesPredicate);
	}
}
