/*
 * A visitor that copies a bound's side and BoundType onto the endpoint given to the constructor. A
 * lower bound yields a DefaultLowerBound and an upper bound yields a DefaultUpperBound. Read
 * getBound after a bound has accepted this visitor, since before that it returns null.
 */
package org.util.guava.collect.bound;

import net.sf.jga.fn.Visitable;

import org.util.guava.collect.bound.lower.DefaultLowerBound;
import org.util.guava.collect.bound.lower.LowerBound;
import org.util.guava.collect.bound.upper.DefaultUpperBound;
import org.util.guava.collect.bound.upper.UpperBound;

/**
 * NewBoundGetter
 */
public class NewBoundGetter implements BoundVisitor {

	private Bound<? extends Comparable<?>> bound;
	private final Comparable<?> endPoint;

	/**
	 * NewBoundGetter Constructor
	 *
	 * @param endPoint
	 */
	public NewBoundGetter(Comparable<?> endPoint) {
		this.endPoint = endPoint;
	}

	@Override
	public void visit(LowerBound<? extends Comparable<?>> lowerBound) {
		// For example, an open lower bound at 3, visited with endpoint 7, becomes an open lower
		// bound at 7.
		bound = new DefaultLowerBound<>(endPoint, lowerBound.getBoundType());
	}

	@Override
	public void visit(UpperBound<? extends Comparable<?>> upperBound) {
		bound = new DefaultUpperBound<>(endPoint, upperBound.getBoundType());
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	/**
	 * getBound
	 *
	 * @return
	 */
	public Bound<? extends Comparable<?>> getBound() {
		return bound;
	}
}
