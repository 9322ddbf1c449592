/*
 * Narrows the generic LCIA arithmetic to Math3Lcia operands and adds caracterize, which turns a
 * vector and a characterization matrix into a result for a method and a unit.
 */
package org.pridero.model.math3.lcia;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.FieldVector;

public interface Math3LciaArithmetic<T extends FieldElement<T>> extends LciaArithmetic<T> {

	public Math3Lcia<T> abs(Math3Lcia<T> x);

	/**
	 * In AbstractMath3LciaArithmetic the result is rejection times the matrix, with one entry per
	 * matrix column.
	 */
	public Math3Lcia<T> caracterize(Method method, Unit<?> unit, FieldVector<T> rejection, FieldMatrix<T> caracterization);

	public Math3Lcia<T> divides(Math3Lcia<T> x, Math3Lcia<T> y);

	public Math3Lcia<T> divides(Math3Lcia<T> x, T divider);

	public Math3Lcia<T> max(Math3Lcia<T> x, Math3Lcia<T> y);

	public Math3Lcia<T> multiplies(Math3Lcia<T> x, T multiplier);

	public Math3Lcia<T> normalize(Math3Lcia<T> x, Math3Normalization<T> normalization);

	public Math3Lcia<T> plus(Math3Lcia<T> x, Math3Lcia<T> y);

}
