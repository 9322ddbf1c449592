/*
 * Comparison renderer whose tooltips show the group name, the contribution name in parentheses and
 * the bar's value as a whole percent.
 */
package org.pridero.processing.compare.chart.renderer;

import org.pridero.processing.compare.chart.dataset.CompareProcessingDataset;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.data.category.CategoryDataset;

public class CompareContributionRenderer extends CompareRenderer {
    public CompareContributionRenderer(Iterable<? extends LciaGroupContribution<?>> lciaGroupContributions, Iterable<Contribution> contributions) {
        super(lciaGroupContributions, contributions);
        setBaseToolTipGenerator(new AbstractCompareToolTipGenerator(getKeyToGroupMap()) {
            public String generateToolTip(LciaGroupContribution<?> lciaGroupContribution, LciaContribution<?> lciaContribution, CompareProcessingDataset<?> dataset, int row, int column) {
                return String.format("%s (%s) %s%%", lciaGroupContribution.getName(), lciaContribution.getName(), getPercent(dataset, row, column));
            }

            private Long getPercent(CategoryDataset dataset, int row, int column) {
                // Treats the stored value as a fraction. For example, 0.456 becomes 45.6, which
                // Math.round turns into 46 and the tooltip shows as "46%". A null value throws
                // NullPointerException here.
                return Math.round(dataset.getValue(row, column).doubleValue() * 100D);
            }
        });
    }
}
