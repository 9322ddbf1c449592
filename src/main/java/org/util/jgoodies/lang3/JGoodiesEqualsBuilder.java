/*
 * Compares two objects field by field through EqualsBuilder reflection, always skipping fields
 * named changeSupport, vetoSupport and observedBeans, plus any extra names the caller gives.
 */
package org.util.jgoodies.lang3;

import com.google.common.collect.ObjectArrays;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class JGoodiesEqualsBuilder {

    private static final String[] JGOODIES_EXCLUDE_FIELDS = { "changeSupport",
            "vetoSupport", "observedBeans" };

    public static boolean jGoodiesReflectionEquals(final Object lhs,
            final Object rhs) {
        return EqualsBuilder.reflectionEquals(lhs, rhs, JGOODIES_EXCLUDE_FIELDS);
    }

    public static boolean jGoodiesReflectionEquals(final Object lhs,
            final Object rhs, final String... excludeFields) {
        // The fixed names come first and the caller's names after; a name given twice is still
        // just excluded.
        return EqualsBuilder.reflectionEquals(lhs, rhs,
                ObjectArrays.concat(JGOODIES_EXCLUDE_FIELDS, excludeFields, String.class));
    }
}
