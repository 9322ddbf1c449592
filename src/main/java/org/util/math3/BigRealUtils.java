/*
 * Builds BigReal values from decimal text, one at a time, as a lazy Iterable or as an array. It
 * also compares two BigReals by passing their BigDecimal values, with a delta or an ulp count, to
 * BigDecimalUtils.
 */
package org.util.math3;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.apache.commons.math3.util.BigReal;
import org.bitbucket.dollar.Dollar;
import org.util.math.BigDecimalUtils;

public class BigRealUtils {

	public static BigReal bigReal(String value) {
		return new BigReal(value);
	}

	public static boolean bigRealDeltaEquals(BigReal expected, BigReal actual,
			BigReal delta) {

		return BigDecimalUtils.bigDecimalDeltaEquals(expected.bigDecimalValue(),
				actual.bigDecimalValue(), delta.bigDecimalValue());
	}

	/**
	 * The result is a lazy view, so each string is parsed again on every iteration and bad text
	 * fails only when the view is iterated.
	 */
	public static Iterable<BigReal> bigReals(Iterable<String> values) {
		return Iterables.transform(values, stringToBigReal());
	}

	/**
	 * Iterables.toArray walks the view once, so every string is parsed here and any bad text fails
	 * in this call.
	 */
	public static BigReal[] bigReals(String... values) {
		Iterable<BigReal> bigRealValues = bigReals(Dollar.$(values));
		return Iterables.toArray(bigRealValues, BigReal.class);
	}

	public static boolean bigRealUlpEquals(BigReal expected, BigReal actual,
			int ulp) {
		return BigDecimalUtils.bigDecimalUlpEquals(expected.bigDecimalValue(),
				actual.bigDecimalValue(), ulp);
	}

	public static Function<String, BigReal> stringToBigReal() {
		return new Function<String, BigReal>() {
			public BigReal apply(String input) {
				return bigReal(input);
			}
		};
	}
}
