/*
 * A contribution that carries an LCIA value under one method, may nest child LCIA contributions
 * and can be observed for changes to lcia.
 */
package org.pridero.processing.lcia.contribution;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.processing.contribution.Contribution;

public interface LciaContribution<T> extends Contribution, ObservableBean2, Comparable<LciaContribution<T>> {

	public static final String PROPERTY_LCIA = "lcia";

	Lcia<T> getLcia();

	Method getMethod();

	/**
	 * An empty list marks a leaf, as LciaContributionUtils.isLeafLciaContribution checks.
	 */
	List<LciaContribution<T>> getLciaContributions();

	boolean equalContribution(Contribution contribution);

	void release();

}
