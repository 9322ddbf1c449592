/*
 * Marks an LCIA contribution whose reported LCIA is rescaled by a supplied maximum LCIA.
 */
package org.pridero.processing.lcia.compare.contribution.percent;

import org.pridero.model.lcia.Lcia;
import org.pridero.processing.lcia.contribution.LciaContribution;

public interface LciaPercentContribution<T> extends LciaContribution<T> {

	void setMaxLcia(Lcia<T> maxLcia);

}
