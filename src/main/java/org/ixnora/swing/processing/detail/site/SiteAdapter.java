/*
 * Supplies the dataset, axes, renderer and title for a chart that compares off-site and on-site
 * impact contributions of one sanitation under one Method. The constructor builds the two
 * contribution models once. getDataset and getRenderer both read that same list, so they see the
 * contributions in the same order. The dataset, axes and renderer are each created on first
 * request and reused afterwards, while the title is rebuilt on every call.
 */
package org.ixnora.swing.processing.detail.site;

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
import org.ixnora.processing.model.sanitation.contribution.detail.site.OffSiteLciaContributionModel;
import org.ixnora.processing.model.sanitation.contribution.detail.site.OnSiteLciaContributionModel;
import org.ixnora.swing.processing.detail.step.StepDetailAdapter;
import org.apache.commons.math3.util.BigReal;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;

/**
 * classe non thread safe
 * 
 */
public class SiteAdapter implements StepDetailAdapter
{
	private final Sanitation								sanitation;

	private final Method									method;

	/**
	 * Set only by initialize: an immutable list holding the off-site model first and the on-site
	 * model second.
	 */
	private Iterable<LciaContribution<BigReal>>	lciaContributions;

	private CategoryDataset									dataset;

	private CategoryItemRenderer						renderer;

	private CategoryAxis										domainAxis;

	private ValueAxis												rangeAxis;

	public SiteAdapter(Sanitation aSanitation, Method aMethod)
	{
		super();
		sanitation = aSanitation;
		method = aMethod;

		initialize();
	}

	@Override
	public CategoryDataset getDataset()
	{
		// Built on first call and cached, with an unsynchronized null check.
		if (dataset != null)
			return dataset;

		// The raw Function cast drops the generic types so the BigRealNumberConverter can be
		// passed alongside BigReal contributions.
		dataset = new ProcessingDataset(method, lciaContributions, (Function) new BigRealNumberConverter());

		return dataset;
	}

	@Override
	public CategoryAxis getDomainAxis()
	{
		if (domainAxis != null)
			return domainAxis;

		domainAxis = new ImpactDomainAxis();

		return domainAxis;
	}

	@Override
	public ValueAxis getRangeAxis()
	{
		if (rangeAxis != null)
			return rangeAxis;

		rangeAxis = new ContributionRangeAxis();

		return rangeAxis;
	}

	@Override
	public CategoryItemRenderer getRenderer()
	{
		if (renderer != null)
			return renderer;

		// Gets the same list as the dataset, so both use one source for the contributions.
		renderer = new ContributionRenderer(lciaContributions);

		return renderer;
	}

	private Iterable<? extends LciaContribution<BigReal>> getSiteLciaContributions()
	{
		// Casting each model to LciaContribution<BigReal> makes the list's element type infer as
		// exactly that type, and the argument order puts off-site first.
		return ImmutableList.of(
				(LciaContribution<BigReal>) new OffSiteLciaContributionModel(sanitation, method),
				(LciaContribution<BigReal>) new OnSiteLciaContributionModel(sanitation, method));
	}

	@Override
	public TextTitle getTitle()
	{
		// Produces two lines: the label with the sanitation name in quotes, then the method's unit
		// divided by IxnoraUnit.EH_DAY in parentheses; sanitation, method and its unit must be
		// non-null here.
		return new TextTitle(String.format(
				"%s \"%s\"\n(%s)", "Détail sur site / hors site des impacts totaux de", sanitation.getName(), method.getUnit().divide(IxnoraUnit.EH_DAY)),
				ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	private void initialize()
	{
		// copyOf narrows the wildcard-typed Iterable to the field's exact element type.
		lciaContributions = ImmutableList.copyOf(getSiteLciaContributions());
	}
}
