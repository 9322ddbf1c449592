/*
 * Converts each impact category of a sanitation's midpoint results with one impact converter,
 * once, at construction, and keeps the converted values in a map keyed by every category that
 * RecipeMidpointImpactUtils lists. get and getMax only read that map, so later changes to the
 * source results are not seen. The converter's unit is also captured at construction.
 * getSanitation delegates to the wrapped results.
 */
package org.ixnora.model.sanitation.lcia.convert;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.jga.algorithms.Summarize;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;

public class DefaultSanitationConvertLcia implements SanitationConvertLcia {
	private final String unit;
	private final SanitationLcia sanitationLcia;
	private final Map<RecipeMidpointImpact, BigReal> convertedImpacts;

	public DefaultSanitationConvertLcia(SanitationLcia sanitationLcia, ImpactConverter<BigReal> impactConverter) {
		this.sanitationLcia = sanitationLcia;
		this.unit = impactConverter.getUnit();
		// Guava's Maps.toMap throws NullPointerException if the converter yields null for any
		// category, so construction fails rather than storing a gap.
		this.convertedImpacts = Maps.toMap(RecipeMidpointImpactUtils.getRecipeMidpointImpacts(), toConverterImpact(sanitationLcia, impactConverter));
	}

	@Override
	public BigReal get(RecipeMidpointImpact impact) {
		// A category missing from the list used at construction gives null here.
		return convertedImpacts.get(impact);
	}

	@Override
	public BigReal getMax() {
		// The largest converted value over all categories, used elsewhere as the divisor for
		// relative comparisons.
		return Summarize.max(convertedImpacts.values());
	}

	@Override
	public Sanitation getSanitation() {
		return sanitationLcia.getSanitation();
	}

	private Function<RecipeMidpointImpact, BigReal> toConverterImpact(final SanitationLcia sanitationLcia, final ImpactConverter<BigReal> impactConverter) {
		return new Function<RecipeMidpointImpact, BigReal>() {
			@Override
			public BigReal apply(RecipeMidpointImpact impact) {
				// Reads the unconverted value for the category from the sanitation results, then
				// passes the category and that value to the converter.
				return impactConverter.convert(impact, sanitationLcia.get(impact));
			}
		};
	}

	@Override
	public String getUnit() {
		return unit;
	}

}
