/*
 * Decorates a contribution with a method, child LCIA contributions and an LCIA value mirrored from
 * a contributor. A JGoodies PropertyConnector copies the contributor's lcia property into this
 * model's lcia property through setLcia. setLcia fires the change event, so listeners on this
 * model see the contributor's updates.
 */
package org.pridero.processing.lcia.contribution;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.beans.PropertyConnector;

import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.ContributionDecoratorModel;
import org.pridero.processing.lcia.contributor.LciaContributor;
import org.apache.commons.lang3.builder.CompareToBuilder;

public class ContributorLciaContributionModel<T> extends ContributionDecoratorModel
implements LciaContribution<T> {

	private Lcia<T> lcia;
	private final Method method;
	private final LciaContributor<T> contributor;
	private final PropertyConnector lciaConnector;
	private final List<LciaContribution<T>> lciaContributions;

	public ContributorLciaContributionModel(Contribution contribution, Method method,
			LciaContributor<T> contributor, @SuppressWarnings("unchecked") LciaContribution<T>... lciaContributions) {
		super(contribution);
		this.method = method;
		this.contributor = contributor;
		this.lciaContributions = ImmutableList.copyOf(lciaContributions);
		this.lciaConnector = PropertyConnector.connect(this.contributor, "lcia",
				this, LciaContribution.PROPERTY_LCIA);
		// Copies the contributor's current lcia into this model right away; otherwise lcia stays
		// null until the contributor fires a change.
		this.lciaConnector.updateProperty2();
	}

	@Override
	public int compareTo(LciaContribution<T> o) {
		// reflectionCompare compares the two objects field by field and throws ClassCastException
		// when o is of a different class.
		return CompareToBuilder.reflectionCompare(this, o);
	}

	@Override
	public boolean equalContribution(Contribution contribution) {
		return getContribution().equals(contribution);
	}

	@Override
	public void release() {
		// Releases only the contributor; the child contributions are not released here.
		contributor.release();
	}

	public void setLcia(Lcia<T> lcia) {
		Lcia<?> oldLcia = this.lcia;
		this.lcia = lcia;
		firePropertyChange(LciaContribution.PROPERTY_LCIA, oldLcia, lcia);
	}

	@Override
	public Lcia<T> getLcia() {
		return lcia;
	}

	@Override
	public Method getMethod() {
		return method;
	}

	@Override
	public List<LciaContribution<T>> getLciaContributions() {
		return lciaContributions;
	}

}
