/*
 * A concrete lower bound. When the visitor is a BoundVisitor, accept calls its lower-bound
 * overload; otherwise it falls back to the generic jga visit(Visitable) method.
 */
package org.util.guava.collect.bound.lower;

import com.google.common.collect.BoundType;

import net.sf.jga.fn.Visitor;

import org.util.guava.collect.bound.AbstractBound;
import org.util.guava.collect.bound.BoundVisitor;

/**
 * Default Lower Bound
 * 
 * @param <C>
 */
public class DefaultLowerBound<C extends Comparable<?>> extends AbstractBound<C> implements LowerBound<C> {

	public DefaultLowerBound(C endPoint, BoundType boundType) {
		super(endPoint, boundType);
	}

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof BoundVisitor) {
			((BoundVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}
}
