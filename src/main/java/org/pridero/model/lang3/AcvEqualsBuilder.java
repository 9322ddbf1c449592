/*
 * Delegates reflection-based equality to JGoodiesEqualsBuilder, optionally leaving the named
 * fields out of the comparison.
 */
package org.pridero.model.lang3;

import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

public class AcvEqualsBuilder {

	public static boolean acvReflectionEquals(Object lhs, Object rhs) {
		return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(lhs, rhs);
	}

	public static boolean acvReflectionEquals(Object lhs, Object rhs,
			String... excludeFields) {
		return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(lhs, rhs, excludeFields);
	}

}
