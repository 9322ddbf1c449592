/*
 * Wraps a sequence of sanitation results so that each one is converted with the same impact
 * converter. Guava's Iterables.transform gives a lazy view, so nothing is converted until the
 * result is iterated.
 */
package org.ixnora.model.sanitation.lcia.convert;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;

public class SanitationConvertLciaUtils {

	/**
	 * Each pass over the returned iterable builds a new DefaultSanitationConvertLcia for each
	 * element and redoes all its conversions, so callers that iterate more than once may want to
	 * copy the result.
	 */
	public static Iterable<SanitationConvertLcia> getSanitationConvertLcias(Iterable<SanitationLcia> sanitationLcias, final ImpactConverter<BigReal> impactConverter) {
		return Iterables.transform(sanitationLcias, toSanitationConvertLcia(impactConverter));
	}

	private static Function<SanitationLcia, SanitationConvertLcia> toSanitationConvertLcia(final ImpactConverter<BigReal> impactConverter) {
		return new Function<SanitationLcia, SanitationConvertLcia>() {
			@Override
			public SanitationConvertLcia apply(SanitationLcia sanitationLcia) {
				return new DefaultSanitationConvertLcia(sanitationLcia, impactConverter);
			}
		};
	}
}
