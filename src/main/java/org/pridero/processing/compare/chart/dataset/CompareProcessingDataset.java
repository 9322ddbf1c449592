/*
 * Category dataset for comparison charts. It flattens each group's LCIA contributions into one
 * sequence, concatenated in group order, and hands that sequence with the method and converter to
 * the shared contribution dataset.
 */
package org.pridero.processing.compare.chart.dataset;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Method;
import org.pridero.processing.chart.dataset.LciaContributionDataset;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContributionUtils;

public class CompareProcessingDataset<T> extends LciaContributionDataset<T> {
    public CompareProcessingDataset(Method method, Iterable<? extends LciaGroupContribution<T>> lciaGroupContributions, Function<T, Number> converter) {
        super(method, Iterables.concat(LciaGroupContributionUtils.lciaContributions(lciaGroupContributions)), converter);
    }
}
