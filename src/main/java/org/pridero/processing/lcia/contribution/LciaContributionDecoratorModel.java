/*
 * Base decorator that passes comparison, equality, LCIA, method, children and release through to a
 * wrapped LCIA contribution, so subclasses override only what they change.
 */
package org.pridero.processing.lcia.contribution;

import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.ContributionDecoratorModel;

public class LciaContributionDecoratorModel<T> extends ContributionDecoratorModel
		implements LciaContribution<T> {

	private final LciaContribution<T> lciaContribution;

	public LciaContributionDecoratorModel(LciaContribution<T> lciaContribution) {
		super(lciaContribution);
		this.lciaContribution = lciaContribution;
	}
	
	@Override
	public int compareTo(LciaContribution<T> o) {
		// Ordering and equality come from the wrapped contribution, not from any state the
		// decorator adds.
		return lciaContribution.compareTo(o);
	}

	@Override
	public boolean equalContribution(Contribution contribution) {
		return lciaContribution.equalContribution(contribution);
	}

	@Override
	public Lcia<T> getLcia() {
		return lciaContribution.getLcia();
	}

	@Override
	public List<LciaContribution<T>> getLciaContributions() {
		return lciaContribution.getLciaContributions();
	}

	@Override
	public Method getMethod() {
		return lciaContribution.getMethod();
	}

	@Override
	public void release() {
		lciaContribution.release();
	}
	
	/**
	 * Gives subclasses the undecorated contribution, as LciaPercentContributionModel uses it to
	 * divide the raw LCIA by the maximum.
	 */
	protected LciaContribution<T> getLciaContribution() {
		return lciaContribution;
	}

}
