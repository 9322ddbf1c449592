/*
 * Stacked bar renderer whose series colors and legend come from the given contributions rather
 * than from the dataset. The constructor builds a fixed legend, gives the series at each position
 * the color of the contribution at that position, and switches to flat painting without shadows.
 */
package org.pridero.processing.chart.renderer;

import org.pridero.processing.compare.chart.renderer.ContributionLegendItemCollection;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.util.iterator.Indexed;
import org.util.iterator.With;

public class ProcessingRenderer extends StackedBarRenderer {
    private final LegendItemCollection legendItems;

    public ProcessingRenderer(Iterable<? extends LciaContribution<?>> lciaContributions, boolean renderAsPercentages) {
        super(renderAsPercentages);
        legendItems = new ContributionLegendItemCollection(lciaContributions);
        // Series i gets the i-th contribution's color, so colors line up with series only when the
        // dataset's rows follow the same order.
        setSeriesPaint2(lciaContributions);
        setBarPainter(new StandardBarPainter());
        setShadowVisible(false);
    }

    private void setSeriesPaint2(Iterable<? extends LciaContribution<?>> lciaContributions) {
        for (Indexed<? extends LciaContribution<?>> lciaContribution : With.index(lciaContributions)) {
            setSeriesPaint(lciaContribution.index, lciaContribution.value.getColor());
        }
    }

    /**
     * Returns the prebuilt collection instead of deriving items from the dataset, so later dataset
     * changes do not alter the legend.
     */
    public LegendItemCollection getLegendItems() {
        return legendItems;
    }
}
