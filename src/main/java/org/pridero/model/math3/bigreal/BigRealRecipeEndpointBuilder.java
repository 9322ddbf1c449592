package org.pridero.model.math3.bigreal;

import com.google.common.base.Splitter;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.apache.commons.math3.util.BigReal;
import org.bitbucket.dollar.Dollar;

/**
 * Fills a BigRealRecipeEndpoint from a unit and values listed in the declaration order of
 * RecipeEndpointImpact.
 */
public class BigRealRecipeEndpointBuilder {

	/**
	 * Initializes a big real recipe end point with an unit and values.
	 * 
	 * @param recipeEndpoint the big real recipe end point
	 * @param unit the unit
	 * @param values the values in the order of the enum
	 */
	public static void initializeBigRealRecipeEndpoint(BigRealRecipeEndpoint recipeEndpoint, Unit<?> unit, BigReal... values) {
		recipeEndpoint.setUnit(unit);
		// Values are matched to impacts by position, so the first value goes to the first enum
		// constant, and so on.
		for (Pair<RecipeEndpointImpact, BigReal> pair : IterUtil.zip(Dollar.$(RecipeEndpointImpact.values()), Dollar.$(values))) {
			recipeEndpoint.put((Impact) pair.first(), pair.second());
		}
	}

	/**
	 * Initializes a big real recipe end point with an unit and a string of values.
	 * 
	 * @param recipeEndpoint the big real recipe end point
	 * @param unit the unit
	 * @param values the values
	 */
	public static void initializeBigRealRecipeEndpoint(BigRealRecipeEndpoint recipeEndpoint, Unit<?> unit, String values) {
		recipeEndpoint.setUnit(unit);
		// Splitting on a single space means two adjacent spaces yield an empty token, which the
		// BigReal string constructor rejects with a NumberFormatException.
		for (Pair<RecipeEndpointImpact, String> pair : IterUtil.zip(Dollar.$(RecipeEndpointImpact.values()), Splitter.on(' ').split(values))) {
			recipeEndpoint.put((Impact) pair.first(), new BigReal(pair.second()));
		}
	}

	/**
	 * Initializes a big real recipe end point with an unit and a standard set of values.
	 * 
	 * @param recipeEndpoint the big real recipe end point
	 * @param unit the unit
	 */
	public static void initializeBigRealRecipeEndpoint2(BigRealRecipeEndpoint recipeEndpoint, Unit<?> unit) {
		// Three values, one per impact, and different from set 1, so re-initializing a set-1
		// endpoint changes every entry.
		initializeBigRealRecipeEndpoint(recipeEndpoint, unit, "0.2 0.4 0.6");
	}

	/**
	 * Instantiates a big real recipe end point with an unit and a standard set of values.
	 * 
	 * @param unit the unit
	 */
	public static BigRealRecipeEndpoint newBigRealRecipeEndpoint1(Unit<?> unit) {
		BigRealRecipeEndpoint result = new BigRealRecipeEndpoint();
		initializeBigRealRecipeEndpoint(result, unit, "0.1 0.2 0.3");
		return result;
	}

	/**
	 * Instantiates a big real recipe end point with an unit and a standard set of values.
	 * 
	 * @param unit the unit
	 */
	public static BigRealRecipeEndpoint newBigRealRecipeEndpoint2(Unit<?> unit) {
		BigRealRecipeEndpoint result = new BigRealRecipeEndpoint();
		initializeBigRealRecipeEndpoint2(result, unit);
		return result;
	}
}
