/*
 * Compares BigDecimal values within a tolerance by passing each case to NumberUtils.deltaEquals,
 * either with an explicit delta or with one derived from units in the last place.
 */
package org.util.math;

import java.math.BigDecimal;

import org.util.lang.NumberUtils;

public class BigDecimalUtils {

	public static boolean bigDecimalDeltaEquals(BigDecimal expected, BigDecimal actual, BigDecimal delta) {
		return NumberUtils.deltaEquals(expected, actual, delta);
	}

	public static boolean bigDecimalUlpEquals(BigDecimal expected, BigDecimal actual, int ulp) {
		// The tolerance is the ulp of expected times ulp, so it depends on expected's scale: 1.00
		// has ulp 0.01, and ulp 3 gives a delta of 0.03.
		return NumberUtils.deltaEquals(expected, actual, expected.ulp().multiply(BigDecimal.valueOf(ulp)));
	}
}
