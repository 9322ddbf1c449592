/*
 * Builds and measures Guava ranges over any Comparable type whose arithmetic comes from a
 * GenericArithmetic, either passed in or looked up by class through GenericArithmeticFactory. The
 * percent helpers move a value by value*percent/100 on one or both sides. rangeRational finds a
 * point a given fraction of the way along a range, and rangeSize gives the range's width.
 */
package org.util.guava.collect;

import com.google.common.collect.Range;

import org.util.algorithms.GenericArithmetic;
import org.util.algorithms.GenericArithmeticFactory;

public class RangeUtils {

	public static <T extends Comparable<T>> Range<T> closedPercent(T value, T percent,
			GenericArithmetic<T> genericArithmetic) {
		// This needs a non-negative delta. With value -200 and percent 10 the delta is -20, so the
		// ends come out as -180 and -220, and Range.closed throws IllegalArgumentException.
		return Range.closed(percentMinus(value, percent, genericArithmetic),
				percentPlus(value, percent, genericArithmetic));
	}

	public static <T extends Comparable<T>> Range<T> greaterThanPercent(T value, T percent,
			GenericArithmetic<T> genericArithmetic) {
		// With value 200 and percent 10 this gives all values strictly above 220.
		return Range.greaterThan(percentPlus(value, percent, genericArithmetic));
	}

	public static <T extends Comparable<T>> Range<T> lessThanPercent(T value, T percent,
			GenericArithmetic<T> genericArithmetic) {
		return Range.lessThan(percentMinus(value, percent, genericArithmetic));
	}

	/**
	 * The delta is (value * percent) / 100. E.g. value 200 and percent 10 give 20.
	 */
	private static <T extends Comparable<T>> T percentDelta(T value, T percent, GenericArithmetic<T> genericArithmetic) {
		return genericArithmetic.divides(genericArithmetic.multiplies(value, percent),
				genericArithmetic.hundred());

	}
	private static <T extends Comparable<T>> T percentMinus(T value, T percent,
			GenericArithmetic<T> genericArithmetic) {
		return genericArithmetic.minus(value, percentDelta(value, percent, genericArithmetic));
	}

	private static <T extends Comparable<T>> T percentPlus(T value, T percent,
			GenericArithmetic<T> genericArithmetic) {
		return genericArithmetic.plus(value, percentDelta(value, percent, genericArithmetic));
	}

	public static <T extends Comparable<T>> T rangeRational(Range<T> range, Class<T> classType, T num, T den) {
		return rangeRational(range, GenericArithmeticFactory.getGenericArithmetic(classType), num, den);
	}

	public static <T extends Comparable<T>> T rangeRational(Range<T> range, GenericArithmetic<T> genericArithmetic,
			T num, T den) {
		// Computes lower + (upper - lower) * num / den. For example, [10, 30] with num 1 and den 4
		// gives 10 + 20*1/4 = 15. Both ends must be bounded, since Guava's endpoint getters throw
		// otherwise.
		return genericArithmetic.plus(range.lowerEndpoint(), genericArithmetic
				.divides(genericArithmetic.multiplies(
						genericArithmetic.minus(range.upperEndpoint(), range.lowerEndpoint()), num), den));
	}

	public static <T extends Comparable<T>> T rangeSize(Range<T> range, Class<T> classType) {
		return rangeSize(range, GenericArithmeticFactory.getGenericArithmetic(classType));
	}

	public static <T extends Comparable<T>> T rangeSize(Range<T> range, GenericArithmetic<T> genericArithmetic) {
		// Open or closed ends are ignored, so [10, 30] and (10, 30) both give 20.
		return genericArithmetic.minus(range.upperEndpoint(), range.lowerEndpoint());
	}
}
