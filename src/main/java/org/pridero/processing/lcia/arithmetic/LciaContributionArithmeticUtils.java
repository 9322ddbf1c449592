/*
 * Adds up the Lcia values carried by a set of contributions. Each contribution is mapped to its
 * Lcia through a lazy Guava transform, and that view goes to LciaArithmeticUtils, which combines
 * the values with the supplied arithmetic.
 */
package org.pridero.processing.lcia.arithmetic;

import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.pridero.processing.lcia.contribution.LciaContributionUtils;

public class LciaContributionArithmeticUtils
{
    /**
     * Uses the same lazy mapping as sumLciaContribution but delegates to sumAbsLcia. No Lcia is
     * pulled from a contribution until the delegate iterates the view.
     */
    public static <T> Lcia<T> sumAbsLciaContribution(Iterable<? extends LciaContribution<T>> lciaContributions, LciaArithmetic<T> lciaArithmetic)
    {
        return LciaArithmeticUtils.sumAbsLcia(lciaArithmetic, Iterables.transform(lciaContributions, LciaContributionUtils.toLciaFunction()));
    }

    public static <T> Lcia<T> sumLciaContribution(Iterable<? extends LciaContribution<T>> lciaContributions, LciaArithmetic<T> lciaArithmetic)
    {
        return LciaArithmeticUtils.sumLcia(lciaArithmetic, Iterables.transform(lciaContributions, LciaContributionUtils.toLciaFunction()));
    }

}
