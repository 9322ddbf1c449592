package org.ixnora.model.sanitation;

import com.google.common.base.Function;

public class SanitationUtils {

	/**
	 * Returns a function that returns the {@link String} uuid of a given
	 * {@link Sanitation}.
	 * 
	 */
	public static Function<Sanitation, String> toUUID() {
		// For use with Iterables.transform. It throws on a null sanitation or a null uuid.
		return new Function<Sanitation, String>() {
			public String apply(final Sanitation sanitation) {
				return sanitation.getStringUuid();
			}
		};
	}
}
