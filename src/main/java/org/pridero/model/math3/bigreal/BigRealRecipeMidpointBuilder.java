package org.pridero.model.math3.bigreal;

import com.google.common.base.Splitter;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.apache.commons.math3.util.BigReal;
import org.bitbucket.dollar.Dollar;

/**
 * Fills a BigRealRecipeMidpoint from a unit and values listed in the declaration order of
 * RecipeMidpointImpact.
 */
public class BigRealRecipeMidpointBuilder {

	/**
	 * Initializes a big real recipe mid point with an unit and a string of space separated values.
	 */
	public static void initializeBigRealRecipeMidpoint(BigRealRecipeMidpoint recipeMidpoint, Unit<?> unit, String values) {
		recipeMidpoint.setUnit(unit);
		for (Pair<RecipeMidpointImpact, String> pair : IterUtil.zip(Dollar.$(RecipeMidpointImpact.values()), Splitter.on(' ').split(values))) {
			recipeMidpoint.put((Impact) pair.first(), new BigReal(pair.second()));
		}
	}

	/**
	 * Initializes a big real recipe mid point with an unit and the second standard set of values.
	 */
	public static void initializeBigRealRecipeMidpoint2(BigRealRecipeMidpoint recipeMidpoint, Unit<?> unit) {
		// Every value differs from set 1, so re-initializing a set-1 midpoint changes every entry.
		initializeBigRealRecipeMidpoint(recipeMidpoint, unit,
				"0.2 0.4 0.6 0.8 1.0 1.2 1.4 1.6 1.8 2.0 2.2 2.4 2.6 2.8 3.0 3.2 3.4 3.6");
	}

	/**
	 * Instantiates a big real recipe mid point with an unit and the first standard set of values.
	 */
	public static BigRealRecipeMidpoint newBigRealRecipeMidpoint1(Unit<?> unit) {
		BigRealRecipeMidpoint result = new BigRealRecipeMidpoint();
		initializeBigRealRecipeMidpoint(result, unit,
				"0.1 0.2 0.3 0.4 0.5 0.6 0.7 0.8 0.9 1.0 1.1 1.2 1.3 1.4 1.5 1.6 1.7 1.8");
		return result;
	}

	/**
	 * Instantiates a big real recipe mid point with an unit and the second standard set of values.
	 */
	public static BigRealRecipeMidpoint newBigRealRecipeMidpoint2(Unit<?> unit) {
		BigRealRecipeMidpoint result = new BigRealRecipeMidpoint();
		initializeBigRealRecipeMidpoint2(result, unit);
		return result;
	}
}
