/*
 * Decorates a contribution with an LCIA method and an immutable list of child LCIA contributions.
 * Equality is judged on the underlying contribution, and release cascades to the children.
 */
package org.pridero.processing.lcia.contribution;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.ContributionDecoratorModel;
import org.apache.commons.lang3.builder.CompareToBuilder;

public class LciaContributionModel<T> extends ContributionDecoratorModel
		implements LciaContribution<T> {

	private Lcia<T> lcia;
	private final Method method;
	private final List<LciaContribution<T>> lciaContributions;
	
	public LciaContributionModel(Contribution contribution, Method method,
			@SuppressWarnings("unchecked") LciaContribution<T>... lciaContributions) {
		super(contribution);
		this.method = method;
		// With no varargs the list is empty and the model counts as a leaf; ImmutableList.copyOf
		// throws NullPointerException on a null element.
		this.lciaContributions = ImmutableList.copyOf(lciaContributions);
	}

	@Override
	public int compareTo(LciaContribution<T> o) {
		return CompareToBuilder.reflectionCompare(this, o);
	}

	@Override
	public boolean equalContribution(Contribution contribution) {
		return getContribution().equals(contribution);
	}

	@Override
	public void release() {
		// Releases each child in turn, so a tree built from these models is released all the way
		// down.
		for (LciaContribution<T> lciaContribution : lciaContributions) {
			lciaContribution.release();
		}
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
