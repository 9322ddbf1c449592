/*
 * Grouped stacked bar renderer shared by the comparison charts. LCIA contributions are stacked per
 * group through the key-to-group map, and each series is colored by its own contribution. The
 * legend lists the plain contributions instead of the dataset's series.
 */
package org.pridero.processing.compare.chart.renderer;

import java.awt.Paint;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.renderer.category.GroupedStackedBarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.data.KeyToGroupMap;

public class CompareRenderer extends GroupedStackedBarRenderer {
    private final LegendItemCollection legendItems;
    private final KeyToGroupMap keyToGroupMap;

    public CompareRenderer(Iterable<? extends LciaGroupContribution<?>> lciaGroupContributions, Iterable<Contribution> contributions) {
        legendItems = new ContributionLegendItemCollection(contributions);
        keyToGroupMap = new CompareKeyToGroupMap(lciaGroupContributions);
        // Registering the map makes series of the same group stack together, while different
        // groups sit side by side within a category.
        setSeriesToGroupMap(keyToGroupMap);
        setItemMargin(0.01D);
        setDrawBarOutline(true);
        setBarPainter(new StandardBarPainter());
    }

    public Paint getSeriesPaint(int series) {
        // Replaces the per-index paint lookup by reading the color from the plot's first dataset
        // row key on every call. The renderer therefore needs a plot whose dataset has
        // LciaContribution row keys.
        return getSeriesPaint((LciaContribution)getPlot().getDataset().getRowKey(series));
    }

    private Paint getSeriesPaint(LciaContribution<?> lciaContribution) {
        return lciaContribution.getColor();
    }

    public LegendItemCollection getLegendItems() {
        return legendItems;
    }

    protected KeyToGroupMap getKeyToGroupMap() {
        return keyToGroupMap;
    }
}
