/*
 * Sums a sequence of any registered numeric type by folding it with jga's Summarize.accumulate,
 * starting from the type's zero and adding with GenericPlus.
 */
package org.util.algorithms;

import java.util.Iterator;

import javax.annotation.Nonnull;

import net.sf.jga.algorithms.Summarize;

public class GenericSummarize {
	
	public static <T> T genericSum (@Nonnull Class<T> typeClass, @Nonnull Iterable<? extends T> values) {
		
		return genericSum(typeClass, values.iterator());
	}
	
	public static <T> T genericSum (@Nonnull Class<T> typeClass, @Nonnull Iterator<? extends T> values) {
		
		GenericArithmetic<T> math = GenericArithmeticFactory.getGenericArithmetic(typeClass);
		
		// The fold starts from zero. For example, Integer values 1, 2, 3 give ((0+1)+2)+3 = 6.
		return Summarize.accumulate(values, math.zero(), new GenericPlus<T>(typeClass));
	}
}
