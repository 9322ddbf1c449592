/*
 * Builds BigReal endpoint and midpoint results from text values, and compares two BigReal results
 * impact by impact. The builders pass a fresh result object, the unit, the method constant and the
 * converted values to LciaUtils.initializeLcia. The varargs forms wrap their arrays with Dollar.$
 * and reuse the Iterable forms. The comparisons walk the impacts listed by the method and apply a
 * tolerance predicate to each one.
 */
package org.pridero.model.math3.lcia;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.apache.commons.math3.util.BigReal;
import org.bitbucket.dollar.Dollar;
import org.util.math3.BigRealUtils;

public class BigRealLciaUtils {

	public static BigRealRecipeEndpoint bigRealRecipeEndpoint(Unit<?> unit, Iterable<String> values) {
		return LciaUtils.initializeLcia(new BigRealRecipeEndpoint(), unit, BigRealRecipeMethod.RECIPE_END_POINT, BigRealUtils.bigReals(values));
	}

	public static BigRealRecipeEndpoint bigRealRecipeEndpoint(Unit<?> unit, String... values) {
		return bigRealRecipeEndpoint(unit, Dollar.$(values));
	}

	public static BigRealRecipeMidpoint bigRealRecipeMidpoint(Unit<?> unit, Iterable<String> values) {
		return LciaUtils.initializeLcia(new BigRealRecipeMidpoint(), unit, BigRealRecipeMethod.RECIPE_MID_POINT, BigRealUtils.bigReals(values));
	}

	public static BigRealRecipeMidpoint bigRealRecipeMidpoint(Unit<?> unit, String... values) {
		return bigRealRecipeMidpoint(unit, Dollar.$(values));
	}

	public static boolean deltaLciaEquals(final Lcia<BigReal> lcia1, final Lcia<BigReal> lcia2, Method method, BigReal delta) {
		// Returns true only when every impact of the method passes, so a method that lists no
		// impacts yields true. Impacts the method does not list are never compared.
		return Iterables.all(Dollar.$(method.getImpacts()), isDeltaEquals(lcia1, lcia2, delta));
	}

	private static Predicate<Impact<?>> isDeltaEquals(final Lcia<BigReal> lcia1, final Lcia<BigReal> lcia2, final BigReal delta) {
		return new Predicate<Impact<?>>() {
			public boolean apply(Impact<?> impact) {
				// The predicate captures both results and the tolerance, so one instance serves
				// every impact in the walk.
				return isDeltaEqual(lcia1.get(impact), lcia2.get(impact), delta);
			}

			private boolean isDeltaEqual(BigReal value1, BigReal value2, BigReal delta) {
				return BigRealUtils.bigRealDeltaEquals(value1, value2, delta);
			}
		};
	}

	private static Predicate<Impact<?>> isUlpEquals(final Lcia<BigReal> lcia1, final Lcia<BigReal> lcia2, final int ulp) {
		return new Predicate<Impact<?>>() {
			public boolean apply(Impact<?> impact) {
				return isUlpEqual(lcia1.get(impact), lcia2.get(impact), ulp);
			}

			private boolean isUlpEqual(BigReal value1, BigReal value2, int ulp) {
				return BigRealUtils.bigRealUlpEquals(value1, value2, ulp);
			}
		};
	}

	public static boolean ulpLciaEquals(final Lcia<BigReal> lcia1, final Lcia<BigReal> lcia2, Method method, int ulp) {
		// Walks the impacts the same way as deltaLciaEquals, but compares each pair within ulp
		// units in the last place; an empty impact list also yields true.
		return Iterables.all(Dollar.$(method.getImpacts()), isUlpEquals(lcia1, lcia2, ulp));
	}

}
