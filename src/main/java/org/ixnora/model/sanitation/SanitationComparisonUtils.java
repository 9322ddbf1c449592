package org.ixnora.model.sanitation;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import org.util.object.NameUtils;

public class SanitationComparisonUtils {

	private static final String COMPARE_SEPARATOR = " / ";

	/**
	 * Returns a String representation of the specified sanitations
	 * 
	 * @param sanitations
	 * 
	 * @return a String representation of the specified sanitations
	 */
	public static String getSanitationCompareId(
			final Iterable<Sanitation> sanitations) {
		// Joins uuids in iteration order, for example "uuidA / uuidB". An empty iterable gives an
		// empty string.
		return Joiner.on(COMPARE_SEPARATOR).join(
				Iterables.transform(sanitations, SanitationUtils.toUUID()));
	}

	/**
	 * 
	 * Returns a String representation of the specified sanitations
	 * 
	 * @param models
	 * 
	 * @return a String representation of the specified sanitations
	 */
	public static String getSanitationCompareName(
			final Iterable<Sanitation> models) {
		// Joins names with the same " / " separator. A name that contains the separator makes the
		// result ambiguous.
		return Joiner.on(COMPARE_SEPARATOR).join(
				Iterables.transform(models, NameUtils.toName()));
	}
}
