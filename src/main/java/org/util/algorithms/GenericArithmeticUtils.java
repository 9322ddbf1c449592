/*
 * Computes the absolute value of any comparable type from its GenericArithmetic, either directly
 * or as a Guava Function for use in transforms.
 */
package org.util.algorithms;

import com.google.common.base.Function;

import javax.annotation.Nonnull;

public class GenericArithmeticUtils {
	
	public static <T extends Comparable<T>> Function<T, T> genericAbs (@Nonnull final GenericArithmetic<T> arithmetic) {
		return new Function<T, T>() {

			@Override @Nonnull
			public T apply (@Nonnull T x) {
				return genericAbs(arithmetic, x);
			}
		};
	}
	
	public static <T extends Comparable<T>> T genericAbs(@Nonnull GenericArithmetic<T> arithmetic, @Nonnull T x) {
		// A value counts as negative only when compareTo puts it below zero; zero and positive
		// inputs are returned unchanged. For example, -3 gives negate(-3) = 3 and 5 gives 5.
		return x.compareTo(arithmetic.zero()) < 0 ? arithmetic.negate(x) : x;
	}
}
