/*
 * Fixed legend with one default-shaped, colored box per leaf contribution, labeled with the
 * contribution's name and independent of the dataset's series.
 */
package org.pridero.processing.compare.chart.renderer;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.ContributionUtils;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.plot.Plot;

public class ContributionLegendItemCollection extends LegendItemCollection {
    public ContributionLegendItemCollection(Iterable<? extends Contribution> contributions) {
        // Only the leaves returned by ContributionUtils.leafContributions appear, in the order it
        // yields them.
        for (Contribution contribution : ContributionUtils.leafContributions(contributions)) {
            this.add(new LegendItem(contribution.getName(), null, null, null, Plot.DEFAULT_LEGEND_ITEM_BOX, contribution.getColor()));
        }
    }
}
