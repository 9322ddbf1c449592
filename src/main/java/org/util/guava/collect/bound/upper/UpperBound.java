package org.util.guava.collect.bound.upper;

import org.util.guava.collect.bound.Bound;

/**
 * Upper Bound Interface
 *
 * @param <C>
 */
public interface UpperBound<C extends Comparable<?>> extends Bound<C> {

}
