/*
 * Implements LCIA arithmetic by handing each operation to the operands themselves. Each overload
 * that takes the general Lcia type casts its arguments to Math3Lcia, and any Normalization to
 * Math3Normalization, then forwards to the typed overload, so any other implementation throws
 * ClassCastException. The typed overloads call the matching method on the first operand, except
 * caracterize, which builds a new Math3LciaModel.
 */
package org.pridero.model.math3.lcia;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.FieldVector;

public abstract class AbstractMath3LciaArithmetic<T extends FieldElement<T> & Comparable<T>> implements
		Math3LciaArithmetic<T> {

	@Override
	public Lcia<T> abs(Lcia<T> x) {
		return abs((Math3Lcia<T>) x);
	}

	@Override
	public Math3Lcia<T> abs(Math3Lcia<T> x) {
		return x.abs();
	}

	@Override
	public Math3Lcia<T> caracterize(Method method, Unit<?> unit, FieldVector<T> rejection, FieldMatrix<T> caracterization) {
		// Computes the row vector rejection times the matrix, so the matrix needs one row per
		// rejection entry and the result has one entry per column; rejection [2, 3] with rows [1,
		// 0] and [4, 5] gives [14, 15].
		return new Math3LciaModel<T>(method.getImpactClass(), unit, caracterization.preMultiply(rejection));
	}

	@Override
	public Lcia<T> divides(Lcia<T> x, Lcia<T> y) {
		return divides((Math3Lcia<T>) x, (Math3Lcia<T>) y);
	}

	@Override
	public Lcia<T> divides(Lcia<T> x, T divider) {
		return divides((Math3Lcia<T>) x, divider);
	}

	@Override
	public Math3Lcia<T> divides(Math3Lcia<T> x, Math3Lcia<T> y) {
		return x.divides(y);
	}

	@Override
	public Math3Lcia<T> divides(Math3Lcia<T> x, T divider) {
		return x.divides(divider);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public Lcia<T> max(Lcia<T> x, Lcia<T> y) {
		return max((Math3Lcia<T>) x, (Math3Lcia<T>) y);
	}

	@Override
	public Math3Lcia<T> max(Math3Lcia<T> x, Math3Lcia<T> y) {
		// Testing y for the zero value first keeps Math3LciaModel.max from calling getImpacts on
		// it, which throws.
		return y instanceof Math3ZeroLcia ? x : x.max(y);
	}

	@Override
	public Lcia<T> multiplies(Lcia<T> x, T multiplier) {
		return multiplies((Math3Lcia<T>) x, multiplier);
	}

	@Override
	public Math3Lcia<T> multiplies(Math3Lcia<T> x, T multiplier) {
		return x.multiplies(multiplier);
	}

	@Override
	public Lcia<T> normalize(Lcia<T> x, Normalization normalization) {
		return normalize((Math3Lcia<T>) x, (Math3Normalization<T>) normalization);
	}

	@Override
	public Math3Lcia<T> normalize(Math3Lcia<T> x, Math3Normalization<T> normalization) {
		return x.normalize(normalization);
	}

	@Override
	public Lcia<T> plus(Lcia<T> x, Lcia<T> y) {
		return plus((Math3Lcia<T>) x, (Math3Lcia<T>) y);
	}

	@Override
	public Math3Lcia<T> plus(Math3Lcia<T> x, Math3Lcia<T> y) {
		// Same guard as in max: a zero y would throw from getImpacts inside x.plus, and adding
		// zero leaves x as it is.
		return y instanceof Math3ZeroLcia ? x : x.plus(y);
	}
}
