/*
 * Tooltip showing a cell's absolute value to two decimals followed by "fois plus impactant", so
 * -2.5 shows as 2.50 in the default locale's format.
 */
package org.ixnora.swing.decision.simplified.jfree;

import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.data.category.CategoryDataset;

public class SimplifiedToolTipGenerator implements CategoryToolTipGenerator {

    @Override
    public String generateToolTip(CategoryDataset dataset, int row, int column) {
        return String.format("%1$.2f fois plus impactant", Math.abs(dataset.getValue(row, column).doubleValue()));
    }

}
