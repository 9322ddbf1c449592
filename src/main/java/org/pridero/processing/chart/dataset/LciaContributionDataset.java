package org.pridero.processing.chart.dataset;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.LciaContribution;

/**
 * One row per contribution, one column per impact of the method; a value is the contribution's
 * lcia for that impact, converted to a Number. A change of any row's lcia redraws the chart.
 */
public class LciaContributionDataset<T> extends AbstractFilteredMethodDataset {

	private final List<LciaContribution<T>> lciaContributions;
	private final Function<T, Number> converter;
	private final PropertyChangeListener lciaChangeHandler = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			fireDatasetChanged();
		}
	};

	public LciaContributionDataset(Method method, Iterable<? extends LciaContribution<T>> lciaContributions, Function<T, Number> converter) {
		super(method, Predicates.<Impact<?>>alwaysTrue());
		this.lciaContributions = ImmutableList.copyOf(lciaContributions);
		this.converter = converter;
		for (LciaContribution<T> lciaContribution : this.lciaContributions) {
			lciaContribution.addPropertyChangeListener(LciaContribution.PROPERTY_LCIA, lciaChangeHandler);
		}
	}

	@Override
	public LciaContribution<T> getRowKey(int row) {
		return lciaContributions.get(row);
	}

	@Override
	public int getRowIndex(Comparable key) {
		return lciaContributions.indexOf(key);
	}

	@Override
	public List getRowKeys() {
		return lciaContributions;
	}

	@Override
	public int getRowCount() {
		return lciaContributions.size();
	}

	@Override
	public Number getValue(int row, int column) {
		return converter.apply(getRowKey(row).getLcia().get((Impact<?>) getColumnKey(column)));
	}

	/**
	 * Detaches from the contributions; the contributions themselves stay live.
	 */
	public void release() {
		for (LciaContribution<T> lciaContribution : lciaContributions) {
			lciaContribution.removePropertyChangeListener(LciaContribution.PROPERTY_LCIA, lciaChangeHandler);
		}
	}
}
