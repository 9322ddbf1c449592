/*
 * Arithmetic over contributors. It picks each contributor's Lcia for one method and hands those
 * tables to an LciaArithmetic to divide or sum.
 */
package org.pridero.model.lcia;

import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.bitbucket.dollar.Dollar;

public class LciaContribuableArithmeticUtils {

	public static <T> Lcia<T> divideLciaContribuable(Method method,
			LciaContribuable<T> lciaContribuable, T divider,
			LciaArithmetic<T> lciaArithmetic) {
		return lciaArithmetic.divides(lciaContribuable.getLcia(method), divider);
	}

	/**
	 * The contributor-to-Lcia mapping is lazy, so getLcia runs while sumLcia iterates.
	 */
	public static <T> Lcia<T> sumLciaContribuables(
			LciaArithmetic<T> lciaArithmetic, Method method,
			Iterable<? extends LciaContribuable<T>> lciaContribuables) {
		return LciaArithmeticUtils.sumLcia(lciaArithmetic,
				LciaContribuableUtils.getLcias(method, lciaContribuables));
	}

	/**
	 * Wraps the array as an Iterable with Dollar and delegates to the overload above.
	 */
	public static <T> Lcia<T> sumLciaContribuables(
			LciaArithmetic<T> lciaArithmetic, Method method,
			LciaContribuable<T>... lciaContribuables) {
		return sumLciaContribuables(lciaArithmetic, method,
				Dollar.$(lciaContribuables));
	}

}
