/*
 * Reports whether an endpoint and a midpoint recipe share one unit, returning a JGoodies
 * ValidationResult instead of throwing as LciaComponentImporter does for the same test.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import edu.rice.cs.plt.tuple.Pair;

import javax.measure.unit.Unit;

import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;
import org.util.jgoodies.validation.ValidationResultUtils;

public class RecipeValidator implements Validator<Pair<RecipeEndpoint, RecipeMidpoint>> {

	@Override
	public ValidationResult validate(final Pair<RecipeEndpoint, RecipeMidpoint> recipes) {
		return validate(recipes.first(), recipes.second());
	}

	private ValidationResult validate(final RecipeEndpoint recipeEndpoint,
			final RecipeMidpoint recipeMidpoint) {
		return validate(recipeEndpoint.getUnit(), recipeMidpoint.getUnit());
	}

	private ValidationResult validate(final Unit<?> recipeEndpointUnit,
			final Unit<?> recipeMidpointUnit) {
		// Equal units give ValidationResult.EMPTY, which holds no messages; differing units give a
		// result holding one error.
		return (!recipeEndpointUnit.equals(recipeMidpointUnit)) ? ValidationResultUtils.validationResultError(validationMessage(
				recipeEndpointUnit, recipeMidpointUnit)) : ValidationResult.EMPTY;
	}

	private String validationMessage(final Unit<?> recipeEndpointUnit,
			final Unit<?> recipeMidpointUnit) {
		// The message names both units as their toString forms, endpoint first, so a caller can
		// show which sheet holds which unit.
		return String.format(
				"Unit mismatch between RecipeEndpoint '%s' and RecipeMidpoint '%s'",
				recipeEndpointUnit, recipeMidpointUnit);
	}

}
