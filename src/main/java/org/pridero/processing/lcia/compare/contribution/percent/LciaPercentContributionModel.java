/*
 * Wraps another LCIA contribution and reports its LCIA divided by a maximum LCIA, leaving the
 * other LCIA methods to the inherited decorator.
 */
package org.pridero.processing.lcia.compare.contribution.percent;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.pridero.processing.lcia.contribution.LciaContributionDecoratorModel;

public class LciaPercentContributionModel<T> extends LciaContributionDecoratorModel<T>
		implements LciaPercentContribution<T> {

	private final LciaArithmetic<T> lciaArithmetic;
	/**
	 * Starts as the wrapped contribution's LCIA, so until setMaxLcia is called getLcia returns the
	 * undivided value.
	 */
	private Lcia<T> lcia;

	public LciaPercentContributionModel(LciaContribution<T> lciaContribution, LciaArithmetic<T> lciaArithmetic) {
		super(lciaContribution);
		this.lciaArithmetic = lciaArithmetic;
		this.lcia = lciaContribution.getLcia();
	}

	private void setLcia(Lcia<T> lcia) {
		Lcia<?> oldLcia = this.lcia;
		this.lcia = lcia;
		firePropertyChange("lcia", oldLcia, lcia);
	}

	@Override
	public void setMaxLcia(Lcia<T> maxLcia) {
		// Divides the wrapped contribution's current LCIA, not the stored quotient, so repeated
		// calls do not compound; later changes to the wrapped LCIA show up only at the next call.
		setLcia(lciaArithmetic.divides(getLciaContribution().getLcia(), maxLcia));
	}

	@Override
	public Lcia<T> getLcia() {
		return lcia;
	}
	
}
