/*
 * Makes new PrimaryComponentElement instances around one default PrimaryComponent.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.PrimaryComponent;
import org.apache.commons.math3.util.BigReal;

public class PrimaryComponentElementGenerator 
extends AbstractElementGenerator<BigReal, PrimaryComponent, PrimaryComponentElement>
{
	public PrimaryComponentElementGenerator(PrimaryComponent defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Every call returns a new element with a zero count and an empty comment; only the component
	 * reference is shared.
	 */
	@Override
	public PrimaryComponentElement fn() {
		return new PrimaryComponentElement(defaultComponent, BigReal.ZERO, "");
	}
}
