/*
 * Reflection-based equality entry points for the model, each delegating unchanged to
 * JGoodiesEqualsBuilder, with an optional list of field names to skip.
 */
package org.ixnora.model.lang3;

import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

public class IxnoraEqualsBuilder {

  public static boolean ixnoraReflectionEquals(Object lhs, Object rhs) {
    return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(lhs, rhs);
  }

  public static boolean ixnoraReflectionEquals(Object lhs, Object rhs, String... excludeFields) {
    return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(lhs, rhs, excludeFields);
  }

}
