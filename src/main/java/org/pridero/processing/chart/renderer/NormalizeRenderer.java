/*
 * Stacked bar renderer for normalized values whose tooltip shows only the contribution's name,
 * with no value.
 */
package org.pridero.processing.chart.renderer;

import org.pridero.processing.chart.dataset.ProcessingDataset;
import org.pridero.processing.lcia.contribution.LciaContribution;

public class NormalizeRenderer extends ProcessingRenderer {
    public NormalizeRenderer(Iterable<? extends LciaContribution<?>> lciaContributions) {
        // Passing false makes bars use the raw dataset values instead of scaling each category to
        // 100%.
        super(lciaContributions, false);
        setBaseToolTipGenerator(new AbstractProcessingToolTipGenerator() {
            public String generateToolTip(LciaContribution<?> lciaContribution, ProcessingDataset<?> dataset, int row, int column) {
                return String.format("%s", lciaContribution.getName());
            }
        });
    }
}
