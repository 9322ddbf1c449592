package org.pridero.processing.chart.dataset;

import com.google.common.base.Function;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.LciaContribution;

/**
 * Dataset of one scenario's contributions, one row each, in the given order.
 */
public class ProcessingDataset<T> extends LciaContributionDataset<T> {

	public ProcessingDataset(Method method, Iterable<? extends LciaContribution<T>> lciaContributions, Function<T, Number> converter) {
		super(method, lciaContributions, converter);
	}
}
