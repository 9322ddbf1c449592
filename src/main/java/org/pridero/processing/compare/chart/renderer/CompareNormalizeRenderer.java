/*
 * Comparison renderer for normalized charts, whose tooltips show only the group name and the
 * contribution name in parentheses, with no value.
 */
package org.pridero.processing.compare.chart.renderer;

import org.pridero.processing.compare.chart.dataset.CompareProcessingDataset;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContribution;

public class CompareNormalizeRenderer extends CompareRenderer {
    public CompareNormalizeRenderer(Iterable<? extends LciaGroupContribution<?>> lciaGroupContributions, Iterable<Contribution> contributions) {
        super(lciaGroupContributions, contributions);
        // getKeyToGroupMap is read after super returns, so the tooltip receives the same map the
        // base constructor installed for stacking.
        setBaseToolTipGenerator(new AbstractCompareToolTipGenerator(getKeyToGroupMap()) {
            public String generateToolTip(LciaGroupContribution<?> lciaGroupContribution, LciaContribution<?> lciaContribution, CompareProcessingDataset<?> dataset, int row, int column) {
                return String.format("%s (%s)", lciaGroupContribution.getName(), lciaContribution.getName());
            }
        });
    }
}
