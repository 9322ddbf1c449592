package org.ixnora.decision.simplified.lcia;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.ixnora.model.sanitation.lcia.SanitationLcia;

/**
 * Conversion de deux cycles de vie {@link SanitationLcia} en cycles de vie simplifiés
 * {@link SimplifiedSanitationLcia}, chacun comparé à l'autre.
 *
 */
public class SimplifiedSanitationLciaUtils {

	/**
	 * Returns a lazy view. Each iteration builds new objects, so negateImpacts on one is lost on
	 * the next pass, and the two-entry check runs only when iterated.
	 */
	public static Iterable<SimplifiedSanitationLcia> getSimplifiedSanitationLcias(Iterable<SanitationLcia> sanitationLcias) {
		return Iterables.transform(sanitationLcias, toSimplifiedSanitationLcia(sanitationLcias));
	}

	private static Function<SanitationLcia, SimplifiedSanitationLcia> toSimplifiedSanitationLcia(final Iterable<SanitationLcia> sanitationLcias) {
		return new Function<SanitationLcia, SimplifiedSanitationLcia>() {
			
			@Override
			public SimplifiedSanitationLcia apply(SanitationLcia sanitationLcia) {
				return new SimplifiedSanitationLcia(sanitationLcia, sanitationLcias);
			}
		};
	}
}
