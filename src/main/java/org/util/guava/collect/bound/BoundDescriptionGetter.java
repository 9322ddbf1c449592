/*
 * A visitor that renders a bound in interval notation around a preformatted endpoint string: '['
 * or '(' before a lower bound, and ']' or ')' after an upper one. Have a bound accept this
 * visitor, then read getDescription, which stays null until a visit has run.
 */
package org.util.guava.collect.bound;

import com.google.common.collect.BoundType;

import net.sf.jga.fn.Visitable;

import org.util.guava.collect.bound.lower.LowerBound;
import org.util.guava.collect.bound.upper.UpperBound;

/**
 * BoundDescriptionGetter
 */
public class BoundDescriptionGetter implements BoundVisitor {

	private String description;
	private final String endPoint;

	/**
	 * BoundDescriptionGetter Constructor
	 *
	 * @param endPoint
	 */
	public BoundDescriptionGetter(String endPoint) {
		this.endPoint = endPoint;
	}

	@Override
	public void visit(LowerBound<? extends Comparable<?>> lowerBound) {
		// For example, endpoint "5" with a closed lower bound gives "[5", and with an open one
		// gives "(5".
		description = String.format("%c%s", lowerBound.getBoundType() == BoundType.CLOSED ? '[' : '(', endPoint);
	}

	@Override
	public void visit(UpperBound<? extends Comparable<?>> upperBound) {
		description = String.format("%s%c", endPoint, upperBound.getBoundType() == BoundType.CLOSED ? ']' : ')');
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	/**
	 * getDescription
	 *
	 * @return
	 */
	public String getDescription() {
		return description;
	}
}
