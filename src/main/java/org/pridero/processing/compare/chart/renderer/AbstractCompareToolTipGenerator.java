package org.pridero.processing.compare.chart.renderer;

import java.beans.ConstructorProperties;

import org.pridero.processing.compare.chart.dataset.CompareProcessingDataset;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.data.KeyToGroupMap;
import org.jfree.data.category.CategoryDataset;

/**
 * Tooltip base for grouped comparison bars. The JFreeChart callback casts the dataset, reads the
 * row key as an LciaContribution, and looks up that contribution's group in the key-to-group map.
 * It then passes both to the abstract method. The subclasses shown pass in their renderer's own
 * map, so a tooltip names the group the bar is stacked in.
 */
public abstract class AbstractCompareToolTipGenerator implements CategoryToolTipGenerator {
    private final KeyToGroupMap keyToGroupMap;

    public String generateToolTip(CategoryDataset dataset, int row, int column) {
        return generateToolTip((CompareProcessingDataset) dataset, row, column);
    }

    private String generateToolTip(final CompareProcessingDataset<?> dataset, int row, int column) {
        return generateToolTip(dataset.getRowKey(row), dataset, row, column);
    }

    private String generateToolTip(LciaContribution<?> lciaContribution, CompareProcessingDataset<?> dataset, int row, int column) {
        // KeyToGroupMap returns its default group for keys it does not know, so an unmapped
        // contribution is reported under the first group.
        return generateToolTip((LciaGroupContribution) keyToGroupMap.getGroup(lciaContribution), lciaContribution, dataset, row, column);
    }

    public abstract String generateToolTip(LciaGroupContribution<?> lciaGroupContribution, LciaContribution<?> lciaContribution, CompareProcessingDataset<?> dataset, int row, int column);

    @ConstructorProperties({"keyToGroupMap"})
    public AbstractCompareToolTipGenerator(KeyToGroupMap keyToGroupMap) {
        this.keyToGroupMap = keyToGroupMap;
    }
}
