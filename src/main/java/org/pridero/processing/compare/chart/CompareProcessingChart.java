/*
 * Describes one comparison chart for a method. It holds immutable copies of the grouped and the
 * plain contributions and supplies the chart parts on request. The normalize flag chooses between
 * the normalized range axis and renderer and the contribution ones. The dataset is built lazily
 * from the groups and cached, so release frees the same instance the chart displayed.
 */
package org.pridero.processing.compare.chart;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Method;
import org.pridero.processing.chart.Chart;
import org.pridero.processing.chart.ChartUtils;
import org.pridero.processing.chart.axis.domain.ImpactDomainAxis;
import org.pridero.processing.chart.axis.domain.range.ContributionRangeAxis;
import org.pridero.processing.chart.axis.domain.range.NormalizeRangeAxis;
import org.pridero.processing.compare.chart.dataset.CompareProcessingDataset;
import org.pridero.processing.compare.chart.renderer.CompareContributionRenderer;
import org.pridero.processing.compare.chart.renderer.CompareNormalizeRenderer;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;

public class CompareProcessingChart<T> implements Chart {
    private final String title;
    private final Unit<?> unit;
    private final Method method;
    private final boolean normalize;
    private final List<LciaGroupContribution<T>> lciaGroupContributions;
    private final List<Contribution> contributions;
    private final Function<T, Number> converter;
    private CompareProcessingDataset<T> dataset;

    public CompareProcessingChart(final String title, final Unit<?> unit, Method method, boolean normalize, Iterable<? extends LciaGroupContribution<T>> lciaGroupContributions, Iterable<? extends Contribution> contributions, Function<T, Number> converter) {
        this.title = title;
        this.unit = unit;
        this.method = method;
        this.normalize = normalize;
        // Copying fixes the groups and contributions at construction, so later changes to the
        // source iterables do not alter this chart. ImmutableList.copyOf also rejects null
        // elements.
        this.lciaGroupContributions = ImmutableList.copyOf(lciaGroupContributions);
        this.contributions = ImmutableList.copyOf(contributions);
        this.converter = converter;
    }

    public CompareProcessingDataset<T> getDataset() {
        // Created on the first call and reused afterwards, so every caller, including release,
        // shares one dataset.
        return dataset != null ? dataset : (dataset = new CompareProcessingDataset<T>(method, lciaGroupContributions, converter));
    }

    public CategoryAxis getDomainAxis() {
        return new ImpactDomainAxis();
    }

    public ValueAxis getRangeAxis() {
        return normalize ? new NormalizeRangeAxis() : new ContributionRangeAxis();
    }

    public CategoryItemRenderer getRenderer() {
        // A new axis or renderer is made on each call. The renderer gets the groups for bar
        // grouping and the plain contributions for its legend.
        return normalize ? new CompareNormalizeRenderer(lciaGroupContributions, contributions) : new CompareContributionRenderer(lciaGroupContributions, contributions);
    }

    public TextTitle getTitle() {
        return ChartUtils.getChartTextTitle(title, method, unit);
    }

    public void release() {
        // Goes through getDataset, so releasing a chart whose dataset was never requested first
        // builds the dataset and then releases it.
        getDataset().release();
    }
}
