/*
 * Adapts GenericArithmetic.plus into a jga BinaryFunctor, looking up the arithmetic once at
 * construction by class.
 */
package org.util.algorithms;

import javax.annotation.Nonnull;

import net.sf.jga.fn.BinaryFunctor;

public class GenericPlus<T> extends BinaryFunctor<T, T, T> {
	
	private final GenericArithmetic<T> math;
	
	public GenericPlus (@Nonnull Class<T> typeClass) {
		// This is null if the class is unregistered, and then fn throws NullPointerException when
		// called.
		math = GenericArithmeticFactory.getGenericArithmetic(typeClass);
	}

	@Override
	public T fn (T x, T y) {
		return math.plus(x, y);
	}
}
