/*
 * Adapts BigReal to GenericArithmetic by mapping each operation onto the matching BigReal method,
 * except abs, which is left to GenericArithmeticUtils.
 */
package org.util.math3.algorithms;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmetic;
import org.util.algorithms.GenericArithmeticUtils;

public class BigRealArithmetic implements GenericArithmetic<BigReal> {

	public static final BigReal HUNDRED = new BigReal(100);

	public BigReal abs(BigReal x) {
		return GenericArithmeticUtils.genericAbs(this, x);
	}

	/**
	 * BigReal division uses the scale and rounding mode of x, so the quotient depends on the left
	 * operand's settings.
	 */
	public BigReal divides(BigReal x, BigReal y) {
		return x.divide(y);
	}

	/**
	 * The class declares no instance fields, so any two BigRealArithmetic objects compare equal.
	 */
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public BigReal hundred() {
		return HUNDRED;
	}

	public BigReal minus(BigReal x, BigReal y) {
		return x.subtract(y);
	}

	public BigReal multiplies(BigReal x, BigReal y) {
		return x.multiply(y);
	}

	public BigReal negate(BigReal x) {
		return x.negate();
	}

	public BigReal one() {
		return BigReal.ONE;
	}

	public BigReal plus(BigReal x, BigReal y) {
		return x.add(y);
	}

	public BigReal zero() {
		return BigReal.ZERO;
	}
}
