/*
 * Supplies JFreeChart with the parts of one scenario's chart. The title combines the method unit
 * with the scenario unit. The dataset is built on first request and then cached. Each call creates
 * a new axis and renderer, chosen by the normalize flag: a percent axis with the share renderer
 * for raw contributions, or a scientific axis with the normalize renderer. On release the chart
 * detaches its dataset and, in normalize mode, releases the wrapper contributions it owns.
 */
package org.pridero.processing.chart;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Method;
import org.pridero.processing.chart.axis.domain.ImpactDomainAxis;
import org.pridero.processing.chart.axis.domain.range.ContributionRangeAxis;
import org.pridero.processing.chart.axis.domain.range.NormalizeRangeAxis;
import org.pridero.processing.chart.dataset.ProcessingDataset;
import org.pridero.processing.chart.renderer.ContributionRenderer;
import org.pridero.processing.chart.renderer.NormalizeRenderer;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;

/**
 * Chart of one scenario: one stacked bar per impact, one series per leaf contribution.
 */
public class ProcessingChart<T> implements Chart {
	private final String title;
	private final Unit<?> unit;
	private final Method method;
	private final boolean normalize;
	private final List<LciaContribution<T>> lciaContributions;
	private final Function<T, Number> converter;
	private ProcessingDataset<T> dataset;

	/**
	 * When normalize is set, the contributions are normalized wrappers owned by this chart and
	 * released with it.
	 */
	public ProcessingChart(String title, Unit<?> unit, Method method, boolean normalize, Iterable<? extends LciaContribution<T>> lciaContributions, Function<T, Number> converter) {
		this.title = title;
		this.unit = unit;
		this.method = method;
		this.normalize = normalize;
		// Copying matters in normalize mode: the source is a lazy view that would create new
		// wrappers on every pass, and this ensures the dataset, renderer and release all see the
		// same wrapper objects.
		this.lciaContributions = ImmutableList.copyOf(lciaContributions);
		this.converter = converter;
	}

	public ProcessingDataset<T> getDataset() {
		// The dataset attaches listeners to the contributions, so it is cached; that way release
		// detaches exactly the listeners that were added.
		return dataset != null ? dataset : (dataset = new ProcessingDataset<T>(method, lciaContributions, converter));
	}

	public CategoryAxis getDomainAxis() {
		return new ImpactDomainAxis();
	}

	public ValueAxis getRangeAxis() {
		return normalize ? new NormalizeRangeAxis() : new ContributionRangeAxis();
	}

	public CategoryItemRenderer getRenderer() {
		return normalize ? new NormalizeRenderer(lciaContributions) : new ContributionRenderer(lciaContributions);
	}

	public TextTitle getTitle() {
		return ChartUtils.getChartTextTitle(title, method, unit);
	}

	public void release() {
		// Calling this on a chart whose dataset was never requested creates the dataset first and
		// then releases it.
		getDataset().release();
		// Raw contributions belong to DefaultProcessing and stay live; only normalized wrappers
		// are owned here.
		if (normalize) {
			for (LciaContribution<T> lciaContribution : lciaContributions) {
				lciaContribution.release();
			}
		}
	}
}
