/*
 * Wraps a jga Arithmetic for a Number type and adds a stored hundred constant, forwarding most
 * operations to the wrapped object. abs instead goes through GenericArithmeticUtils, which
 * compares against this adapter's own zero and calls its own negate.
 */
package org.util.algorithms;

import static org.util.algorithms.GenericArithmeticUtils.genericAbs;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import net.sf.jga.fn.arithmetic.Arithmetic;

import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Lombok generates a constructor taking arithmetic then hundred, in field order, annotated with
 * the matching bean property names.
 */
@AllArgsConstructor(onConstructor=@_(@ConstructorProperties({"arithmetic", "hundred"})))
public class GenericArithmeticAdapter<T extends Number & Comparable<T>> implements GenericArithmetic<T> {
	
	private final Arithmetic<T> arithmetic;
	
	private final T hundred;

	public T abs (T x) {
		return genericAbs(this, x);
	}
	
	public T divides (T x, T y) {
		return arithmetic.divides(x, y);
	}
	
	@Override
	public boolean equals (Object obj) {
		// Fields are compared by reflection, so two adapters are equal only when their arithmetic
		// and hundred fields are equal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}
	
	public T hundred () {
		return hundred;
	}
	
	public T minus (T x, T y) {
		return arithmetic.minus(x, y);
	}
	
	public T multiplies (T x, T y) {
		return arithmetic.multiplies(x, y);
	}
	
	public T negate (T x) {
		return arithmetic.negate(x);
	}
	
	public T one () {
		return arithmetic.one();
	}
	
	public T plus (T x, T y) {
		return arithmetic.plus(x, y);
	}
	
	public T zero () {
		return arithmetic.zero();
	}
}
