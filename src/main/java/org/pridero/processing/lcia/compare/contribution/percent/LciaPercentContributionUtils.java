/*
 * Supplies a Guava Function that wraps an LCIA contribution in a LciaPercentContributionModel,
 * with one shared arithmetic, for use in transforms.
 */
package org.pridero.processing.lcia.compare.contribution.percent;

import com.google.common.base.Function;

import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.lcia.contribution.LciaContribution;

public class LciaPercentContributionUtils {

	public static <T> Function<LciaContribution<T>, LciaPercentContribution<T>> toLciaPercentContribution(
			final LciaArithmetic<T> lciaArithmetic) {

		return new Function<LciaContribution<T>, LciaPercentContribution<T>>() {

			@Override
			public LciaPercentContribution<T> apply(LciaContribution<T> lciaContribution) {
				// Each call builds a new wrapper, so applying the function twice to one
				// contribution yields two distinct objects.
				return new LciaPercentContributionModel<T>(lciaContribution, lciaArithmetic);
			}

		};
	}

}
