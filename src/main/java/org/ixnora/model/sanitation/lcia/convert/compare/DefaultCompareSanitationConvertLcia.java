/*
 * Expresses each category of one sanitation's converted results as a ratio to that sanitation's
 * largest converted value. The ratios are computed once, at construction, into a map keyed by
 * every category that RecipeMidpointImpactUtils lists. After that the object keeps only the
 * sanitation and the map, not the converted results.
 */
package org.ixnora.model.sanitation.lcia.convert.compare;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.Map;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.convert.SanitationConvertLcia;
import org.apache.commons.math3.util.BigReal;

public class DefaultCompareSanitationConvertLcia implements CompareSanitationConvertLcia {
	private final Sanitation sanitation;
	private final String unit = "%";

	private final Map<RecipeMidpointImpact, BigReal> compareImpacts;

	public DefaultCompareSanitationConvertLcia(SanitationConvertLcia sanitationConvertLcia) {
		this.sanitation = sanitationConvertLcia.getSanitation();
		// Ratios are computed once at construction, against a maximum read once.
		this.compareImpacts = Maps.toMap(RecipeMidpointImpactUtils.getRecipeMidpointImpacts(), toCompareImpact(sanitationConvertLcia));
	}

	@Override
	public BigReal get(RecipeMidpointImpact impact) {
		// Null for a category that was not in the list when the object was built.
		return compareImpacts.get(impact);
	}

	private Function<RecipeMidpointImpact, BigReal> toCompareImpact(final SanitationConvertLcia sanitationConvertLcia) {
		// getMax is called once, before the function is built, so every category is divided by the
		// same maximum.
		final BigReal max = sanitationConvertLcia.getMax();
		return new Function<RecipeMidpointImpact, BigReal>() {
			@Override
			public BigReal apply(RecipeMidpointImpact impact) {
				// For example, impact 3 with max 12 gives 0.25. A zero max, as a scenario with no
				// impact has, gives 0.
				return max.compareTo(BigReal.ZERO) == 0 ? BigReal.ZERO : sanitationConvertLcia.get(impact).divide(max);
			}
		};
	}
	
	@Override
	public Sanitation getSanitation() {
		return sanitation;
	}

	@Override
	public String getUnit() {
		return unit;
	}
	
}
