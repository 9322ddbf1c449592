/*
 * Combines a fixed list of contributors. Their sum is computed once at construction, and a
 * listener is then attached to each contributor's "lcia" property. Any change recomputes the full
 * sum from every contributor's current lcia and fires "lcia". A sum is itself a contributor, so
 * nesting sums passes a leaf change up through every level.
 */
package org.pridero.processing.lcia.contributor;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.Model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;

/**
 * Signed sum of its contributors' lcia, recomputed whenever one of them changes.
 */
public class SumLciaContributorModel<T> extends Model implements LciaContributor<T> {

	private final LciaArithmetic<T> lciaArithmetic;
	private final List<LciaContributor<T>> lciaContributors;
	private Lcia<T> lcia;
	private final PropertyChangeListener lciaChangeHandler = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// The total is rebuilt from all contributors rather than adjusted by the event's
			// values, so each change costs one pass over the list.
			setLcia(sumLcia());
		}
	};

	public SumLciaContributorModel(LciaArithmetic<T> lciaArithmetic, @SuppressWarnings("unchecked") LciaContributor<T>... lciaContributors) {
		this.lciaArithmetic = lciaArithmetic;
		// The copy fixes the contributor list, so later changes to the varargs array have no
		// effect.
		this.lciaContributors = ImmutableList.copyOf(lciaContributors);
		// Summed before the listeners are attached, so getLcia is valid at once.
		this.lcia = sumLcia();
		for (LciaContributor<T> lciaContributor : this.lciaContributors) {
			lciaContributor.addPropertyChangeListener(PROPERTY_LCIA, lciaChangeHandler);
		}
	}

	private Lcia<T> sumLcia() {
		// The transform is a lazy view read during the sum, so it always uses the contributors'
		// current values.
		return LciaArithmeticUtils.sumLcia(lciaArithmetic, Iterables.transform(lciaContributors, new Function<LciaContributor<T>, Lcia<T>>() {
			@Override
			public Lcia<T> apply(LciaContributor<T> lciaContributor) {
				return lciaContributor.getLcia();
			}
		}));
	}

	private void setLcia(Lcia<T> lcia) {
		Lcia<T> oldLcia = this.lcia;
		this.lcia = lcia;
		firePropertyChange(PROPERTY_LCIA, oldLcia, lcia);
	}

	@Override
	public Lcia<T> getLcia() {
		return lcia;
	}

	/**
	 * Detaches from and releases every contributor.
	 */
	@Override
	public void release() {
		for (LciaContributor<T> lciaContributor : lciaContributors) {
			lciaContributor.removePropertyChangeListener(PROPERTY_LCIA, lciaChangeHandler);
			// The contributors are released as well as detached, so a sum owns them, and a
			// contributor shared with another owner stops updating there too.
			lciaContributor.release();
		}
	}
}
