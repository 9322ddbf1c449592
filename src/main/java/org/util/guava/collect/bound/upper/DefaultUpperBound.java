/*
 * A concrete upper bound. When the visitor is a BoundVisitor, accept calls its upper-bound
 * overload; otherwise it falls back to the generic jga visit(Visitable) method.
 */
package org.util.guava.collect.bound.upper;

import com.google.common.collect.BoundType;

import net.sf.jga.fn.Visitor;

import org.util.guava.collect.bound.AbstractBound;
import org.util.guava.collect.bound.BoundVisitor;

/**
 * Default Upper Bound
 * 
 * @param <C>
 */
public class DefaultUpperBound<C extends Comparable<?>> extends AbstractBound<C> implements UpperBound<C> {

	public DefaultUpperBound(C endPoint, BoundType boundType) {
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
