/*
 * Tests an impact by gathering its values across the compared assessments and checking whether the
 * spread between largest and smallest exceeds that impact's threshold. Both inputs are copied at
 * construction, so later changes to the caller's collections do not alter results.
 */
package org.ixnora.decision.impact;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import net.sf.jga.algorithms.Summarize;

import org.pridero.model.lcia.Impact;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLciaUtils;
import org.apache.commons.math3.util.BigReal;

/**
 * Predicate to check if the differences between the impacts of the specified scenarios are above thresholds. 
 *
 */
public class ImpactPredicate implements Predicate<Impact<?>> {
	
	private final List<SanitationLcia> compareSanitationLcias;
	private final Map<Impact<?>, BigReal> thresholds;
	
	public ImpactPredicate(Iterable<SanitationLcia> compareSanitationLcias, Map<Impact<?>, BigReal> thresholds) {
		this.compareSanitationLcias = ImmutableList.copyOf(compareSanitationLcias);
		this.thresholds = ImmutableMap.copyOf(thresholds);
	}
	
	@Override
	public boolean apply(Impact<?> impact) {
		List<BigReal> impacts = ImmutableList.copyOf(SanitationLciaUtils.getSanitationImpacts(compareSanitationLcias, impact));
		BigReal maxImpact = Summarize.max(impacts);
		BigReal minImpact = Summarize.min(impacts);
		// Strictly greater: values 3, 7 and 5 give a spread of 4, so a threshold of 4 yields false
		// and 3 yields true; every impact tested needs an entry in thresholds.
		return maxImpact.subtract(minImpact).compareTo(thresholds.get(impact)) > 0;
	}
}
