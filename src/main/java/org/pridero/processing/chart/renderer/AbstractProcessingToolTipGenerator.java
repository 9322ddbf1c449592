/*
 * Adapts JFreeChart's category tooltip callback so subclasses get the row key as an
 * LciaContribution. The public entry casts the dataset, the private step reads the row key, and
 * the abstract method builds the text.
 */
package org.pridero.processing.chart.renderer;

import org.pridero.processing.chart.dataset.ProcessingDataset;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.data.category.CategoryDataset;

public abstract class AbstractProcessingToolTipGenerator implements CategoryToolTipGenerator {
    public String generateToolTip(CategoryDataset dataset, int row, int column) {
        // The cast throws ClassCastException if the plot's dataset is not a ProcessingDataset.
        return generateToolTip((ProcessingDataset) dataset, row, column);
    }

    private String generateToolTip(final ProcessingDataset<?> dataset, int row, int column) {
        return generateToolTip(dataset.getRowKey(row), dataset, row, column);
    }

    public abstract String generateToolTip(LciaContribution<?> lciaContribution, ProcessingDataset<?> dataset, int row, int column);
}
