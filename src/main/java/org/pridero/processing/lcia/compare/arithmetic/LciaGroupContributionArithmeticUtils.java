/*
 * Finds the largest group total among percent group contributions. Each group is lazily mapped
 * through toSumLcia, and LciaArithmeticUtils.maxLcia compares the mapped values using the given
 * arithmetic.
 */
package org.pridero.processing.lcia.compare.arithmetic;

import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.processing.lcia.compare.contribution.percent.group.LciaPercentGroupContribution;
import org.pridero.processing.lcia.compare.contribution.percent.group.LciaPercentGroupContributionUtils;

public class LciaGroupContributionArithmeticUtils
{
    public static <T> Lcia<T> maxLciaGroupContribution(Iterable<LciaPercentGroupContribution<T>> lciaGroupContributions, LciaArithmetic<T> lciaArithmetic)
    {
        // The explicit <T> witness ties the function factory to the element type, so the
        // transformed view has type Iterable<Lcia<T>>.
        return LciaArithmeticUtils.maxLcia(Iterables.transform(lciaGroupContributions, LciaPercentGroupContributionUtils.<T>toSumLcia()), lciaArithmetic);
    }
}
