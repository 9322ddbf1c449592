/*
 * Makes new T1ReagentElement instances around a default T1Reagent component.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.T1Reagent;
import org.apache.commons.math3.util.BigReal;

public class T1ReagentElementGenerator 
extends AbstractElementGenerator<BigReal, T1Reagent, T1ReagentElement>
{
	public T1ReagentElementGenerator(T1Reagent defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Each call returns a separate element with a zero count and an empty comment.
	 */
	@Override
	public T1ReagentElement fn() {
		return new T1ReagentElement(defaultComponent, BigReal.ZERO, "");
	}
}
