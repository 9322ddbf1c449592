/*
 * A named group of LCIA contributions that can be rescaled by a maximum LCIA and exposes an
 * observable sum of its contributions.
 */
package org.pridero.processing.lcia.compare.contribution.percent.group;

import com.jgoodies.common.bean.ObservableBean2;

import org.pridero.model.lcia.Lcia;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;

public interface LciaPercentGroupContribution<T> extends ObservableBean2, LciaGroupContribution<T> {

	public static final String PROPERTY_SUM_LCIA = "sumLcia";

	void setMaxLcia(Lcia<T> maxLcia);

	Lcia<T> getSumLcia();

}
