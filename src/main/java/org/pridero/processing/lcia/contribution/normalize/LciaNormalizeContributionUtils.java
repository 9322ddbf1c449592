/*
 * Wraps contributions in decorators whose lcia is the wrapped contribution's lcia normalized by
 * the given arithmetic and normalization. Each decorator computes its normalized lcia when built
 * and listens for "lcia" changes on the wrapped contribution. On a change it recomputes and fires
 * its own "lcia" change with the old and new values. Releasing a decorator removes only that
 * listener.
 */
package org.pridero.processing.lcia.contribution.normalize;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Normalization;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.pridero.processing.lcia.contribution.LciaContributionDecoratorModel;

public class LciaNormalizeContributionUtils {

	/**
	 * Lazy view: each iteration wraps every contribution in a new normalized decorator, so callers
	 * copy it once and release the copies when done.
	 */
	public static <T> Iterable<LciaContribution<T>> lciaNormalizeContributions(
			Iterable<? extends LciaContribution<T>> lciaContributions, final LciaArithmetic<T> lciaArithmetic,
			final Normalization normalization) {
		// Each wrapper created during iteration adds a listener to its source contribution, so an
		// uncopied view iterated twice leaves two sets of attached wrappers.
		return Iterables.transform(lciaContributions, new Function<LciaContribution<T>, LciaContribution<T>>() {

			@Override
			public LciaContribution<T> apply(LciaContribution<T> lciaContribution) {
				return new LciaNormalizeContributionModel<T>(lciaContribution, lciaArithmetic, normalization);
			}

		});
	}

	/**
	 * Shows the wrapped contribution's lcia normalized, and follows its changes.
	 */
	private static class LciaNormalizeContributionModel<T> extends LciaContributionDecoratorModel<T>
			implements PropertyChangeListener {

		private final LciaArithmetic<T> lciaArithmetic;
		private final Normalization normalization;
		private Lcia<T> lcia;

		LciaNormalizeContributionModel(LciaContribution<T> lciaContribution, LciaArithmetic<T> lciaArithmetic,
				Normalization normalization) {
			super(lciaContribution);
			this.lciaArithmetic = lciaArithmetic;
			this.normalization = normalization;
			// Computed before the listener is attached, so getLcia never returns null after
			// construction.
			this.lcia = lciaArithmetic.normalize(lciaContribution.getLcia(), normalization);
			lciaContribution.addPropertyChangeListener(PROPERTY_LCIA, this);
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			Lcia<T> oldLcia = lcia;
			// Recomputes from the wrapped contribution's current lcia instead of using the event's
			// new value, so the stored lcia always matches the source's latest state.
			lcia = lciaArithmetic.normalize(getLciaContribution().getLcia(), normalization);
			firePropertyChange(PROPERTY_LCIA, oldLcia, lcia);
		}

		@Override
		public Lcia<T> getLcia() {
			return lcia;
		}

		/**
		 * Only detaches from the wrapped contribution, which stays live for its owner.
		 */
		@Override
		public void release() {
			// Leaving the wrapped contribution unreleased is what lets DefaultProcessing keep
			// using it after a normalized chart is discarded.
			getLciaContribution().removePropertyChangeListener(PROPERTY_LCIA, this);
		}
	}
}
