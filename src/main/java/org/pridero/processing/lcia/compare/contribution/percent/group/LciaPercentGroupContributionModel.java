/*
 * Holds a named group of LCIA contributions, a percent wrapper for each, and the sum given by
 * sumAbsLciaContribution over the originals. The constructor copies the contributions, wraps each
 * one through LciaPercentContributionUtils and computes the sum. It then registers one listener on
 * the lcia property of every original. Each change recomputes the whole sum and fires sumLcia.
 * setMaxLcia passes the maximum to every wrapper, and getLciaContributions hands out the wrappers
 * rather than the originals. The listeners stay attached until release is called.
 */
package org.pridero.processing.lcia.compare.contribution.percent.group;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.Model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.lcia.arithmetic.LciaContributionArithmeticUtils;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.compare.contribution.percent.LciaPercentContribution;
import org.pridero.processing.lcia.compare.contribution.percent.LciaPercentContributionUtils;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.apache.commons.lang3.builder.CompareToBuilder;

public class LciaPercentGroupContributionModel<T> extends Model implements
		LciaPercentGroupContribution<T> {

	private final String name;
	/**
	 * The original contributions; the change listener is attached to these, not to the percent
	 * wrappers.
	 */
	private final List<LciaContribution<T>> lciaContributions;
	/**
	 * One wrapper per original, in the same order, materialised by copyOf so that later setMaxLcia
	 * calls reach the same objects that getLciaContributions returns.
	 */
	private final List<LciaPercentContribution<T>> lciaPercentContributions;
	private final LciaArithmetic<T> lciaArithmetic;
	private Lcia<T> sumLcia;
	private final LciaContributionChangeHandler lciaContributionChangeHandler = new LciaContributionChangeHandler();
	
	public LciaPercentGroupContributionModel(LciaArithmetic<T> lciaArithmetic, LciaGroupContribution<T> lciaGroupContribution) {
		this(lciaGroupContribution.getName(), lciaArithmetic, lciaGroupContribution.getLciaContributions());
	}

	public LciaPercentGroupContributionModel(String name, LciaArithmetic<T> lciaArithmetic, 
			Iterable<? extends LciaContribution<T>> lciaContributions) {
		this.name = name;
		this.lciaArithmetic = lciaArithmetic;
		this.lciaContributions = ImmutableList.copyOf(lciaContributions);
		this.lciaPercentContributions = ImmutableList.copyOf(Iterables.transform(
				this.lciaContributions, LciaPercentContributionUtils.toLciaPercentContribution(lciaArithmetic)));
		// Computed before the listeners are attached, so setting the initial value fires no event.
		this.sumLcia = LciaContributionArithmeticUtils.sumAbsLciaContribution(this.lciaContributions, this.lciaArithmetic);
		initializeLciaContributionChangeHandler();
	}

	public LciaPercentGroupContributionModel(String name, LciaArithmetic<T> lciaArithmetic, 
			@SuppressWarnings("unchecked") LciaContribution<T>... lciaContributions) {
		this(name, lciaArithmetic, ImmutableList.copyOf(lciaContributions));
	}

	@Override
	public int compareTo(LciaGroupContribution<T> o) {
		// Orders groups by name alone; two groups with equal names compare as 0 whatever their
		// contributions.
		return new CompareToBuilder().append(getName(), o.getName()).toComparison();
	}

	@Override
	public List<? extends LciaContribution<T>> getLciaContributions() {
		// Returns the percent wrappers, so their getLcia gives the divided values rather than the
		// raw ones.
		return ImmutableList.copyOf(lciaPercentContributions);
	}
	
	private void initializeLciaContributionChangeHandler() {
		for (LciaContribution<T> lciaContribution : lciaContributions) {
			lciaContribution.addPropertyChangeListener(LciaContribution.PROPERTY_LCIA, 
					lciaContributionChangeHandler);
		}
	}

	@Override
	public void release() {
		// Must use the same property name and handler instance as
		// initializeLciaContributionChangeHandler for the listeners to be removed.
		for (LciaContribution<T> lciaContribution : lciaContributions) {
			lciaContribution.removePropertyChangeListener(LciaContribution.PROPERTY_LCIA, 
					lciaContributionChangeHandler);
		}
	}
	
	private class LciaContributionChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Recomputes the sum over all contributions rather than adjusting it by the event's
			// old and new values, so the result does not depend on the order of events.
			setSumLcia(LciaContributionArithmeticUtils.sumAbsLciaContribution(lciaContributions, lciaArithmetic));
		}
		
	}

	@Override
	public void setMaxLcia(Lcia<T> maxLcia) {
		// The sum is unaffected because it is computed from the undivided originals.
		for (LciaPercentContribution<T> lciaPercentContribution : lciaPercentContributions) {
			lciaPercentContribution.setMaxLcia(maxLcia);
		}
	}
	
	private void setSumLcia(Lcia<T> sumLcia) {
		Lcia<?> oldSumLcia = this.sumLcia;
		this.sumLcia = sumLcia;
		firePropertyChange(PROPERTY_SUM_LCIA, oldSumLcia, sumLcia);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Lcia<T> getSumLcia() {
		return sumLcia;
	}
	
}
