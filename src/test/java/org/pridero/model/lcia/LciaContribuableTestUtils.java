/*
 * Assertion helpers for LCIA contributions. Each overload narrows into the first one, which
 * compares two Lcia values for the given method through LciaUtils.compareToLciaEquals and fails
 * unless they match.
 */
package org.pridero.model.lcia;

import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.junit.Assert;

public class LciaContribuableTestUtils {
	public static <T extends Comparable<T>> void testLciaContribuable(Lcia<T> expectedLcia, Lcia<T> lcia, Method method){
		Assert.assertTrue(LciaUtils.compareToLciaEquals(expectedLcia, lcia, method));
	}

	public static <T extends Comparable<T>> void testLciaContribuable(Lcia<T> expectedLcia, LciaContribuable<T> lciaContribuable, Method method){
		testLciaContribuable(expectedLcia, lciaContribuable.getLcia(method), method);
	}
	
	/**
	 * Builds the expected Lcia by multiplying baseLcia by multiplier with the given arithmetic,
	 * then checks the contribution's Lcia for method against it.
	 */
	public static <T extends Comparable<T>> void testLciaContribuable(LciaArithmetic<T> lciaArithmetic, LciaContribuable<T> lciaContribuable, Method method, Lcia<T> baseLcia, T multiplier) {
		testLciaContribuable(lciaArithmetic.multiplies(baseLcia, multiplier), lciaContribuable, method);
	}
}
