/*
 * Builds percent group contributions from plain group contributions through Guava's lazy
 * transforms. It either keeps each group's contributions as they are or narrows them to leaf
 * contributions that match a given set of contributions. It also offers a function that reads a
 * group's sum.
 */
package org.pridero.processing.lcia.compare.contribution.percent.group;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContributionUtils;

public class LciaPercentGroupContributionUtils {

	public static <T> Iterable<LciaPercentGroupContribution<T>> lciaPercentGroupContributions(
			Iterable<LciaGroupContribution<T>> lciaGroupContributions, LciaArithmetic<T> lciaArithmetic) {
		// Iterables.transform is lazy, so each iteration builds new models, and each new model
		// registers its own listeners on the contributions.
		return Iterables.transform(lciaGroupContributions, toLciaPercentGroupContribution(lciaArithmetic));
	}

	public static <T> Iterable<LciaPercentGroupContribution<T>> leafLciaPercentGroupContributions(
			final LciaArithmetic<T> lciaArithmetic, Iterable<LciaGroupContribution<T>> lciaGroupContributions,
			Iterable<Contribution> contributions) {
		return Iterables.transform(lciaGroupContributions, toLeafLciaPercentGroupContribution(lciaArithmetic, contributions));
	}

	private static <T> Function<LciaGroupContribution<T>, LciaPercentGroupContribution<T>> toLciaPercentGroupContribution(
			final LciaArithmetic<T> lciaArithmetic) {
		return new Function<LciaGroupContribution<T>, LciaPercentGroupContribution<T>>() {

			@Override
			public LciaPercentGroupContribution<T> apply(LciaGroupContribution<T> lciaGroupContribution) {
				return new LciaPercentGroupContributionModel<T>(lciaArithmetic, lciaGroupContribution);
			}

		};
	}

	private static <T> Function<LciaGroupContribution<T>, LciaPercentGroupContribution<T>> toLeafLciaPercentGroupContribution(
			final LciaArithmetic<T> lciaArithmetic, final Iterable<Contribution> contributions) {
		return new Function<LciaGroupContribution<T>, LciaPercentGroupContribution<T>>() {

			@Override
			public LciaPercentGroupContribution<T> apply(LciaGroupContribution<T> lciaGroupContribution) {
				// Keeps the group's name but replaces its contributions with their leaves that
				// match a leaf of the given contributions, so the sum and the wrappers cover only
				// those leaves.
				return new LciaPercentGroupContributionModel<T>(lciaGroupContribution.getName(), lciaArithmetic,
						LciaContributionUtils.lciaLeafContributions(lciaGroupContribution.getLciaContributions(), contributions));
			}

		};
	}
	
	/**
	 * Reads getSumLcia at apply time, so a lazy view built with this function reflects the sums as
	 * they are at each iteration.
	 */
	public static <T> Function<LciaPercentGroupContribution<T>, Lcia<T>> toSumLcia() {
		return new Function<LciaPercentGroupContribution<T>, Lcia<T>>() {

			@Override
			public Lcia<T> apply(LciaPercentGroupContribution<T> lciaGroupContribution) {
				return lciaGroupContribution.getSumLcia();
			}
			
		};
	}
	
}
