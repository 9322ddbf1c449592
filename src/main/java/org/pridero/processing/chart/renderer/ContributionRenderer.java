package org.pridero.processing.chart.renderer;

import org.pridero.processing.chart.dataset.ProcessingDataset;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.data.DataUtilities;

public class ContributionRenderer extends ProcessingRenderer {
    /**
     * Each impact bar is drawn as shares of its column total. The tooltip shows the contribution
     * name and its share, e.g. "Réseau 24%".
     */
    public ContributionRenderer(Iterable<? extends LciaContribution<?>> lciaContributions) {
        super(lciaContributions, true);
        setBaseToolTipGenerator(new AbstractProcessingToolTipGenerator() {
            public String generateToolTip(LciaContribution<?> lciaContribution, ProcessingDataset<?> dataset, int row, int column) {
                return String.format("%s %s%%", lciaContribution.getName(), Math.round(dataset.getValue(row, column).doubleValue() / DataUtilities.calculateColumnTotal(dataset, column) * 100D));
            }
        });
    }
}
