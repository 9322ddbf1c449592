/*
 * Describes one side of an interval, an endpoint with its BoundType, that visitors can be
 * dispatched over.
 */
package org.util.guava.collect.bound;

import com.google.common.collect.BoundType;

import net.sf.jga.fn.Visitable;

/**
 * Bound Interface
 *
 * @param <C>
 */
@SuppressWarnings("rawtypes")
public interface Bound<C extends Comparable<?>> extends Visitable {

	public BoundType getBoundType();

	public C getEndPoint();
}
