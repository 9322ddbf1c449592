package org.pridero.model.lcia.arithmetic;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Normalization;

/**
 * Impact-wise arithmetic on Lcia values. Every operation returns a new Lcia and leaves its
 * arguments unchanged.
 */
public interface LciaArithmetic<T> {

	Lcia<T> abs(Lcia<T> x);

	/**
	 * Impact by impact quotient x / y.
	 */
	Lcia<T> divides(Lcia<T> x, Lcia<T> y);

	Lcia<T> divides(Lcia<T> x, T divider);

	/**
	 * Impact by impact maximum.
	 */
	Lcia<T> max(Lcia<T> x, Lcia<T> y);

	Lcia<T> multiplies(Lcia<T> x, T multiplier);

	Lcia<T> normalize(Lcia<T> x, Normalization normalization);

	Lcia<T> plus(Lcia<T> x, Lcia<T> y);

	/**
	 * The neutral Lcia that sums and maxima start from.
	 */
	Lcia<T> zero();

}
