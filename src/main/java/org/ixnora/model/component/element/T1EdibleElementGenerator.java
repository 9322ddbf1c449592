/*
 * Makes new T1EdibleElement instances around a default T1Edible component.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.T1Edible;
import org.apache.commons.math3.util.BigReal;

public class T1EdibleElementGenerator 
extends AbstractElementGenerator<BigReal, T1Edible, T1EdibleElement>
{
	public T1EdibleElementGenerator(T1Edible defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Each call returns a separate element with a zero count and an empty comment.
	 */
	@Override
	public T1EdibleElement fn() {
		return new T1EdibleElement(defaultComponent, BigReal.ZERO, "");
	}
}
