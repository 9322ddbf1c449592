/*
 * Extends the jga Visitor with one visit overload for lower bounds and one for upper bounds, so
 * bounds can dispatch by side.
 */
package org.util.guava.collect.bound;

import net.sf.jga.fn.Visitor;

import org.util.guava.collect.bound.lower.LowerBound;
import org.util.guava.collect.bound.upper.UpperBound;

/**
 * Bound Visitor
 */
public interface BoundVisitor extends Visitor {

	public void visit(LowerBound<? extends Comparable<?>> lowerBound);

	public void visit(UpperBound<? extends Comparable<?>> upperBound);
}
