/*
 * Holds one contribution tree per method and an anonymous control that rebuilds the chart on
 * request. Each build first releases the previous chart, then looks up the contribution for the
 * control's selected method, narrows it to the selected leaf contributions and, when normalize is
 * set, wraps those leaves in normalized decorators. The chart turns values of T into Numbers with
 * the converter. Releasing frees the current chart first, then every contribution held in the map.
 */
package org.pridero.processing;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.chart.ProcessingChart;
import org.pridero.processing.control.AbstractControlModel;
import org.pridero.processing.control.Control;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.pridero.processing.lcia.contribution.LciaContributionUtils;
import org.pridero.processing.lcia.contribution.normalize.LciaNormalizeContributionUtils;

/**
 * Processing of one scenario: one contribution tree per method; the chart shows the selected
 * leaf contributions for the selected method, as shares or normalized.
 */
public class DefaultProcessing<T> implements Processing {
	private final String title;
	private final Unit<?> unit;
	private final LciaArithmetic<T> lciaArithmetic;
	private final Function<T, Number> converter;
	/**
	 * Keyed by method, keeping the order in which contributions were given.
	 */
	private final Map<Method, LciaContribution<T>> lciaContributions = Maps.newLinkedHashMap();
	private ProcessingChart<T> processingChart;

	private final Control control = new AbstractControlModel() {
		protected ProcessingChart<T> buildChart() {
			// The old chart is released before it is replaced, so its dataset listeners and any
			// normalized wrappers it owns are detached rather than left attached to live
			// contributions.
			releaseProcessingChart();
			Iterable<LciaContribution<T>> leafContributions = LciaContributionUtils.lciaLeafContributions(lciaContributions.get(getMethod()), getContributions());
			// The normalized view is lazy; ProcessingChart copies it into a list once, so each
			// wrapper is created once and then owned and released by that chart.
			return processingChart = new ProcessingChart<T>(title, unit, getMethod(), isNormalize(),
					isNormalize() ? LciaNormalizeContributionUtils.lciaNormalizeContributions(leafContributions, lciaArithmetic, getNormalization()) : leafContributions,
					converter);
		}
	};

	public DefaultProcessing(String title, Unit<?> unit, LciaArithmetic<T> lciaArithmetic, Function<T, Number> converter, @SuppressWarnings("unchecked") LciaContribution<T>... lciaContributions) {
		this.title = title;
		this.unit = unit;
		this.lciaArithmetic = lciaArithmetic;
		this.converter = converter;
		for (LciaContribution<T> lciaContribution : lciaContributions) {
			// If two contributions share a method, the later one replaces the earlier in the map,
			// while the entry keeps the position of the first insertion.
			this.lciaContributions.put(lciaContribution.getMethod(), lciaContribution);
		}
	}

	/**
	 * Returns the live map itself, so any change a caller makes alters the lookup in buildChart.
	 */
	public Map<Method, LciaContribution<T>> getLciaContributions() {
		return lciaContributions;
	}

	public void release() {
		releaseProcessingChart();
		for (LciaContribution<T> lciaContribution : lciaContributions.values()) {
			lciaContribution.release();
		}
	}

	private void releaseProcessingChart() {
		// Null until the control has built a first chart.
		if (processingChart != null) {
			processingChart.release();
		}
	}

	public Control getControl() {
		return control;
	}
}
