/*
 * Turns groups into a lazy Guava view of their member lists. The view calls getLciaContributions
 * on a group only as iteration reaches it, so nothing is built up front.
 */
package org.pridero.processing.lcia.compare.contribution.group;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.processing.lcia.contribution.LciaContribution;

public class LciaGroupContributionUtils
{
    public static <T> Iterable<? extends Iterable<? extends LciaContribution<T>>> lciaContributions(Iterable<? extends LciaGroupContribution<T>> lciaGroupContributions)
    {
        return Iterables.transform(lciaGroupContributions, LciaGroupContributionUtils.<T>toLciaContribution());
    }

    /**
     * Adapts getLciaContributions into a Guava Function for transform. The wildcard return type
     * matches the interface's List<? extends LciaContribution<T>>.
     */
    private static <T> Function<LciaGroupContribution<T>, Iterable<? extends LciaContribution<T>>> toLciaContribution()
    {
        return new Function<LciaGroupContribution<T>, Iterable<? extends LciaContribution<T>>>()
        {
            @Override
            public Iterable<? extends LciaContribution<T>> apply(LciaGroupContribution<T> lciaGroupContribution)
            {
                return lciaGroupContribution.getLciaContributions();
            }
        };
    }
}
