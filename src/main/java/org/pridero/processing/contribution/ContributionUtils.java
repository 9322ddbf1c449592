package org.pridero.processing.contribution;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

/**
 * Utilities class to manipulate Contribution
 */
public class ContributionUtils {

    /**
     * Test if this contribution is a leaf
     * @param contribution Contribution to test
     * @return True if this contribution is a leaf, false otherwise
     */
    public static boolean isLeafContribution(Contribution contribution) {
        // A null child list throws here instead of counting as a leaf.
        return Iterables.isEmpty(contribution.getContributions());
    }

    /**
     * Return this contributions recursively until all last leaf.
     * @param contributions Contributions to disclose
     * @return Leaf contributions
     */
    public static Iterable<Contribution> leafContributions(Iterable<? extends Contribution> contributions) {
        // The result is lazy, so the tree is walked again on each iteration and later changes to
        // child lists show up. Nesting is flattened depth-first in list order, and inner nodes
        // never appear.
        return Iterables.concat(Iterables.transform(contributions, toLeafContributions()));
    }

    /**
     * Transform contribution recursively into leaf level.
     * @return Transform function
     */
    private static Function<Contribution, Iterable<Contribution>> toLeafContributions() {
        return new Function<Contribution, Iterable<Contribution>>() {
            @Override
            public Iterable<Contribution> apply(Contribution contribution) {
                // Recurses through leafContributions, so nesting depth sets the recursion depth.
                return isLeafContribution(contribution) ?
                        /*
                         * In case of contribution is a leaf then return it.
                         * Project as an Iterable collection.
                         */
                        ImmutableList.of(contribution) :
                        /*
                         * In case of contribution isn't a leaf then deploy contribution's contributions.
                         */
                        leafContributions(contribution.getContributions());
            }
        };
    }
}
