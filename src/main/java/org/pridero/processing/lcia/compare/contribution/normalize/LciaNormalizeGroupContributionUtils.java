/*
 * Builds normalized counterparts of groups. Each group is mapped to a new
 * DefaultLciaGroupContribution with the same name. Its members are the group's leaf contributions,
 * selected against the given contributions, then normalized with the given arithmetic and
 * normalization. The result is a lazy transform, so nothing is computed until it is iterated.
 */
package org.pridero.processing.lcia.compare.contribution.normalize;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Normalization;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.DefaultLciaGroupContribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContributionUtils;
import org.pridero.processing.lcia.contribution.normalize.LciaNormalizeContributionUtils;

public class LciaNormalizeGroupContributionUtils
{
    /**
     * Each iteration of the returned view runs the mapping again and yields new group objects.
     * DefaultLciaCompareContribution copies the view into a list so that it keeps and releases one
     * fixed set.
     */
    public static <T> Iterable<LciaGroupContribution<T>> leafLciaNormalizeGroupContributions(LciaArithmetic<T> lciaArithmetic, Iterable<LciaGroupContribution<T>> lciaGroupContributions, Iterable<Contribution> contributions, Normalization normalization)
    {
        return Iterables.transform(lciaGroupContributions, toLeafLciaNormalizeGroupContribution(lciaArithmetic, contributions, normalization));
    }

    private static <T> Function<LciaGroupContribution<T>, LciaGroupContribution<T>> toLeafLciaNormalizeGroupContribution(final LciaArithmetic<T> lciaArithmetic, final Iterable<Contribution> contributions, final Normalization normalization)
    {
        return new Function<LciaGroupContribution<T>, LciaGroupContribution<T>>()
        {
            @Override
            public LciaGroupContribution<T> apply(LciaGroupContribution<T> lciaGroupContribution)
            {
                // Keeps the source group's name but not its members. lciaLeafContributions picks
                // the leaf contributions from the group's members and the supplied contributions,
                // and lciaNormalizeContributions turns those into the new members.
                return new DefaultLciaGroupContribution<>(lciaGroupContribution.getName(), LciaNormalizeContributionUtils.lciaNormalizeContributions
                        (LciaContributionUtils.lciaLeafContributions(lciaGroupContribution.getLciaContributions(), contributions), lciaArithmetic, normalization));
            }
        };
    }
}
