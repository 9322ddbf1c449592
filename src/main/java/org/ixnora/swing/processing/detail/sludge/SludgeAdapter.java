/*
 * Supplies the dataset, axes, renderer and title for a chart that breaks the sludge impacts of one
 * sanitation into nine contributions under one Method. The constructor builds those contribution
 * models once, each pairing a SludgeContribution constant with a matching calculation object.
 * getDataset and getRenderer both read that one fixed list, so they see the nine entries in the
 * same order. The dataset, axes and renderer are created lazily on first request and then reused,
 * while the title is rebuilt on each call. The axis types match those of the site detail chart;
 * only the contributions differ.
 */
package org.ixnora.swing.processing.detail.sludge;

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
import org.ixnora.processing.contribution.detail.sludge.SludgeContribution;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.IncinerationSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.IncinerationTransportSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.LandfillSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.LandfillTransportSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.SpreadingOnSiteSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.SpreadingSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.SpreadingTransportSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.StepTreatmentSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.detail.StepTreatmentTransportSludgeLcia;
import org.ixnora.processing.model.sanitation.contribution.detail.sludge.DetailSludgeLciaContributionModel;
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
public class SludgeAdapter implements StepDetailAdapter
{
	private final Sanitation								sanitation;

	private final Method									method;

	/**
	 * Assigned once in initialize and immutable; its order is the order in which contributions
	 * reach the dataset and the renderer.
	 */
	private Iterable<LciaContribution<BigReal>>	lciaContributions;

	private CategoryDataset									dataset;

	private CategoryItemRenderer						renderer;

	private CategoryAxis										domainAxis;

	private ValueAxis												rangeAxis;

	public SludgeAdapter(Sanitation aSanitation, Method aMethod)
	{
		super();
		sanitation = aSanitation;
		method = aMethod;

		initialize();
	}

	@Override
	public CategoryDataset getDataset()
	{
		// Created on first call and cached; the null check is not synchronized.
		if (dataset != null)
			return dataset;

		// The raw Function cast removes the generic types so the BigRealNumberConverter can be
		// passed with BigReal contributions.
		dataset = new ProcessingDataset(method, lciaContributions, (Function) new BigRealNumberConverter());

		return dataset;
	}

	@Override
	public CategoryAxis getDomainAxis()
	{
		if (domainAxis != null)
			return domainAxis;

		// Cached like the dataset, so repeated calls return one axis instance.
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

		// Gets the very list the dataset uses, so both work from the same nine contributions.
		renderer = new ContributionRenderer(lciaContributions);

		return renderer;
	}

	private Iterable<? extends LciaContribution<BigReal>> getSludgeLciaContributions()
	{
		// Spreading, incineration, landfill and STEP_TREATMENT each appear first on their own and
		// then followed by their transport entry, and SPREADING_ON_SITE comes last with no
		// transport entry. In each entry the constant and its calculator class must match. Adding
		// a route means adding an entry here in the desired position. The casts make the list's
		// element type infer as LciaContribution<BigReal>.
		return ImmutableList.of(
				// epandage
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.SPREADING, sanitation, method, new SpreadingSludgeLcia()),
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.TRANSPORT_SPREADING, sanitation, method, new SpreadingTransportSludgeLcia()),
				// incineration
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.INCINERATION, sanitation, method, new IncinerationSludgeLcia()),
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.TRANSPORT_INCINERATION, sanitation, method, new IncinerationTransportSludgeLcia()),
				// décharge
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.LANDFILL, sanitation, method, new LandfillSludgeLcia()),
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.TRANSPORT_LANDFILL, sanitation, method, new LandfillTransportSludgeLcia()),
				// traitement dédié
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.STEP_TREATMENT, sanitation, method, new StepTreatmentSludgeLcia()),
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.TRANSPORT_STEP_TREATMENT, sanitation, method, new StepTreatmentTransportSludgeLcia()),
				// epandage sur site
				(LciaContribution<BigReal>) new DetailSludgeLciaContributionModel(
						SludgeContribution.SPREADING_ON_SITE, sanitation, method, new SpreadingOnSiteSludgeLcia())
				);
	}

	@Override
	public TextTitle getTitle()
	{
		// Two lines: the shared sludge label with the quoted sanitation name, then the method's
		// unit divided by IxnoraUnit.EH_DAY in parentheses; sanitation, method and its unit must
		// be non-null.
		return new TextTitle(String.format(
				"%s \"%s\"\n(%s)", SludgeAction.DETAIL_SLUDGE_NAME, sanitation.getName(), method.getUnit().divide(IxnoraUnit.EH_DAY)),
				ChartUtils.DEFAULT_CHART_TITLE_FONT);
	}

	private void initialize()
	{
		// copyOf narrows the wildcard-typed Iterable to the exact element type the field declares.
		lciaContributions = ImmutableList.copyOf(getSludgeLciaContributions());
	}
}
