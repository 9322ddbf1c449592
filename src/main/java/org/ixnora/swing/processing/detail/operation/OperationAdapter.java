/*
 * Supplies the chart parts for the operation detail of one sanitation: dataset, renderer, domain
 * and range axes, and title. The constructor fixes the contributions once: reagent, consumable and
 * electrifiable models built for the sanitation and method, held in an immutable list. Dataset and
 * renderer are built lazily from that same list and cached, so both see the same three
 * contributions in the same order. The axes are cached as well, while the title is rebuilt on each
 * call.
 */
package org.ixnora.swing.processing.detail.operation;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealNumberConverter;
import org.pridero.processing.chart.ChartUtils;
import org.pridero.processing.chart.axis.domain.ImpactDomainAxis;
import org.pridero.processing.chart.axis.domain.range.ContributionRangeAxis;
import org.pridero.processing.chart.dataset.ProcessingDataset;
import org.pridero.processing.chart.renderer.ContributionRenderer;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribution.detail.operation.ConsumableLciaContributionModel;
import org.ixnora.processing.model.sanitation.contribution.detail.operation.ElectrifiableLciaContributionModel;
import org.ixnora.processing.model.sanitation.contribution.detail.operation.ReagentLciaContributionModel;
import org.ixnora.swing.processing.detail.step.StepDetailAdapter;
import org.apache.commons.math3.util.BigReal;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;

public class OperationAdapter implements StepDetailAdapter {

    private final Sanitation sanitation;

    private final Method method;

    /**
     * Set once by initialize in the constructor, before any getter can run; dataset and renderer
     * both depend on it.
     */
    private Iterable<LciaContribution<BigReal>> lciaContributions;

    private CategoryDataset dataset;
    private CategoryItemRenderer renderer;
    private CategoryAxis domainAxis;
    private ValueAxis rangeAxis;

    /**
     * Construction itself builds the three contribution models, so any exception from them
     * surfaces here rather than in a getter.
     */
    public OperationAdapter(Sanitation sanitation,
                            Method method) {
        this.sanitation = sanitation;
        this.method = method;
        initialize();
    }

    @Override
    public CategoryDataset getDataset() {
        if (dataset != null) return dataset;
        // Built only on the first call; later calls return this instance even if the sanitation
        // changes afterwards.
        dataset = new ProcessingDataset(method,
                                        lciaContributions,
                                        (Function) new BigRealNumberConverter());
        return dataset;
    }

    @Override
    public CategoryAxis getDomainAxis() {
        if (domainAxis != null) return domainAxis;
        domainAxis = new ImpactDomainAxis();
        return domainAxis;
    }

    private Iterable<? extends LciaContribution<BigReal>> getOperationLciaContributions() {
        // ImmutableList.of keeps this order, reagent then consumable then electrifiable, and
        // rejects null elements.
        return ImmutableList.of(new ReagentLciaContributionModel(sanitation,
                                                                 method),
                                new ConsumableLciaContributionModel(sanitation,
                                                                  method),
                                new ElectrifiableLciaContributionModel(sanitation,
                                                                     method));
    }

    @Override
    public ValueAxis getRangeAxis() {
        if (rangeAxis != null) return rangeAxis;
        rangeAxis = new ContributionRangeAxis();
        return rangeAxis;
    }

    @Override
    public CategoryItemRenderer getRenderer() {
        if (renderer != null) return renderer;
        // Gets the same list instance as the dataset, so renderer and dataset agree on the
        // contributions.
        renderer = new ContributionRenderer(lciaContributions);
        return renderer;
    }

    @Override
    public TextTitle getTitle() {
        // The first line holds the action name and the quoted sanitation name. The second holds
        // the method unit divided by IxnoraUnit.EH_DAY. A new title is built on every call.
        return new TextTitle(String.format("%s \"%s\"\n(%s)",
                                           OperationAction.DETAIL_OPERATION_NAME,
                                           sanitation.getName(),
                                           method.getUnit().divide(IxnoraUnit.EH_DAY)),
                             ChartUtils.DEFAULT_CHART_TITLE_FONT);
    }

    private void initialize() {
        // copyOf also widens the element type from the wildcard to LciaContribution<BigReal>;
        // Guava usually returns an ImmutableList argument as is, without copying.
        this.lciaContributions = ImmutableList.copyOf(getOperationLciaContributions());
    }
}
