/*
 * Lets an object report the Guava range of comparable values it covers.
 */
package org.util.guava.collect;

import com.google.common.collect.Range;

public interface Ranged<T extends Comparable<T>> {

	public Range<T> getRange();
}
