/*
 * Makes new T1MaterialElement instances that all start from one default T1Material.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.T1Material;
import org.apache.commons.math3.util.BigReal;

public class T1MaterialElementGenerator 
extends AbstractElementGenerator<BigReal, T1Material, T1MaterialElement>
{
	public T1MaterialElementGenerator(T1Material defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Each call returns a distinct element with a zero count and an empty comment.
	 */
	@Override
	public T1MaterialElement fn() {
		return new T1MaterialElement(defaultComponent, BigReal.ZERO, "");
	}
}
