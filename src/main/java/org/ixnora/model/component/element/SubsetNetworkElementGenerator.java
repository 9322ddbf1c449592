/*
 * Makes new SubsetNetworkElement instances holding one default SewerSE component.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.SewerSE;
import org.apache.commons.math3.util.BigReal;

public class SubsetNetworkElementGenerator 
extends AbstractElementGenerator<BigReal, SewerSE, SubsetNetworkElement>
{
	public SubsetNetworkElementGenerator(SewerSE defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Each call yields a distinct element with a zero count and an empty comment.
	 */
	@Override
	public SubsetNetworkElement fn() {
		return new SubsetNetworkElement(defaultComponent, BigReal.ZERO, "");
	}
}
