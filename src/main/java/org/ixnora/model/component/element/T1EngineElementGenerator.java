/*
 * Makes new T1EngineElement instances around a default T1Engine component.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.T1Engine;
import org.apache.commons.math3.util.BigReal;

public class T1EngineElementGenerator 
extends AbstractElementGenerator<BigReal, T1Engine, T1EngineElement>
{
	public T1EngineElementGenerator(T1Engine defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Each call returns a separate element with a zero count and an empty comment.
	 */
	@Override
	public T1EngineElement fn() {
		return new T1EngineElement(defaultComponent, BigReal.ZERO, "");
	}
}
