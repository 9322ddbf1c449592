package org.pridero.model.lcia.arithmetic;

import org.bitbucket.dollar.Dollar;
import org.pridero.model.lcia.Lcia;

/**
 * Folds of Lcia values; each starts from the arithmetic's zero, so an empty input gives zero.
 */
public class LciaArithmeticUtils {

	/**
	 * Impact by impact maximum of the lcias.
	 */
	public static <T> Lcia<T> maxLcia(Iterable<? extends Lcia<T>> lcias, LciaArithmetic<T> lciaArithmetic) {
		Lcia<T> result = lciaArithmetic.zero();
		for (Lcia<T> lcia : lcias) {
			result = lciaArithmetic.max(result, lcia);
		}
		return result;
	}

	/**
	 * Sum of the absolute values, so opposite signs do not cancel.
	 */
	public static <T> Lcia<T> sumAbsLcia(LciaArithmetic<T> lciaArithmetic, Iterable<? extends Lcia<T>> lcias) {
		Lcia<T> result = lciaArithmetic.zero();
		for (Lcia<T> lcia : lcias) {
			result = lciaArithmetic.plus(result, lciaArithmetic.abs(lcia));
		}
		return result;
	}

	public static <T> Lcia<T> sumLcia(LciaArithmetic<T> lciaArithmetic, Iterable<? extends Lcia<T>> lcias) {
		Lcia<T> result = lciaArithmetic.zero();
		for (Lcia<T> lcia : lcias) {
			result = lciaArithmetic.plus(result, lcia);
		}
		return result;
	}

	public static <T> Lcia<T> sumLcia(LciaArithmetic<T> lciaArithmetic, Lcia<T>... lcias) {
		return sumLcia(lciaArithmetic, Dollar.$(lcias));
	}

}
