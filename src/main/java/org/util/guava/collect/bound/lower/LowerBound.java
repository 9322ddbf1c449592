package org.util.guava.collect.bound.lower;

import org.util.guava.collect.bound.Bound;

/**
 * Lower Bound Interface
 * 
 * @param <C>
 */
public interface LowerBound<C extends Comparable<?>> extends Bound<C> {

}
