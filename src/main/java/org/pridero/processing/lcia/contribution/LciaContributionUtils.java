/*
 * Flattens trees of LCIA contributions to their leaves and can filter those leaves against a set
 * of plain contributions. A contribution with no children is a leaf. For any other contribution,
 * lciaLeafContributions recurses through toLciaLeafContributions and joins the results lazily with
 * Guava views. The filtering overloads flatten first. They then keep a leaf when equalContribution
 * holds for any leaf returned by ContributionUtils.leafContributions.
 */
package org.pridero.processing.lcia.contribution;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.ContributionUtils;

public class LciaContributionUtils {

	public static boolean isLeafLciaContribution(LciaContribution<?> lciaContribution) {
		return Iterables.isEmpty(lciaContribution.getLciaContributions());
	}

	public static <T> Iterable<LciaContribution<T>> lciaLeafContributions(
			Iterable<? extends LciaContribution<T>> lciaContributions) {
		// Example: for A with children B (a leaf) and C, whose children are D and E, the result is
		// B, D, E, recomputed on every iteration.
		return Iterables.concat(Iterables.transform(lciaContributions, LciaContributionUtils.<T>toLciaLeafContributions()));
	}

	public static <T> Iterable<LciaContribution<T>> lciaLeafContributions(
			Iterable<? extends LciaContribution<T>> lciaContributions, Iterable<Contribution> contributions) {
		// Both sides are reduced to leaves before matching, so an inner node of either tree never
		// matches anything.
		return retainLeafContributions(lciaLeafContributions(lciaContributions),
				ContributionUtils.leafContributions(contributions));
	}

	public static <T> Iterable<LciaContribution<T>> lciaLeafContributions(LciaContribution<T> lciaContribution) {
		// A leaf yields itself, so a single leaf gives a one-element list.
		return isLeafLciaContribution(lciaContribution) ? ImmutableList.of(lciaContribution) :
			lciaLeafContributions(lciaContribution.getLciaContributions());
	}
	
	public static <T> Iterable<LciaContribution<T>> lciaLeafContributions(LciaContribution<T> lciaContribution,
			Iterable<Contribution> contributions) {
		return retainLeafContributions(lciaLeafContributions(lciaContribution),
				ContributionUtils.leafContributions(contributions));
	}

	private static <T> Predicate<LciaContribution<T>> presentInLeafContributions(final Iterable<Contribution> leafContributions) {
		return new Predicate<LciaContribution<T>>() {

			@Override
			public boolean apply(final LciaContribution<T> lciaContribution) {
				// Searches the leaf contributions linearly for each candidate, so a full iteration
				// costs about candidates times leaves comparisons.
				return Iterables.tryFind(leafContributions, isContribution(lciaContribution)).isPresent();
			}

			private Predicate<Contribution> isContribution(final LciaContribution<T> lciaContribution) {
				return new Predicate<Contribution>() {

					@Override
					public boolean apply(Contribution contribution) {
						return lciaContribution.equalContribution(contribution);
					}

				};
			}
			
		};
	}

	private static <T> Iterable<LciaContribution<T>> retainLeafContributions(
			Iterable<LciaContribution<T>> lciaLeafContributions,
			Iterable<Contribution> leafContributions) {
		return Iterables.filter(lciaLeafContributions, LciaContributionUtils.<T>presentInLeafContributions(leafContributions));
	}

	private static <T> Function<LciaContribution<T>, Iterable<LciaContribution<T>>> toLciaLeafContributions() {
		return new Function<LciaContribution<T>, Iterable<LciaContribution<T>>>() {

			@Override
			public Iterable<LciaContribution<T>> apply(LciaContribution<T> lciaContribution) {
				return lciaLeafContributions(lciaContribution);
			}

		};
	}
	
	/**
	 * Reads getLcia at apply time, so lazy views built with this function show the current values.
	 */
	public static <T> Function<LciaContribution<T>, Lcia<T>> toLciaFunction() {
		return new Function<LciaContribution<T>, Lcia<T>>() {

			@Override
			public Lcia<T> apply(LciaContribution<T> lciaContribution) {
				return lciaContribution.getLcia();
			}

		};
	}
	
}
