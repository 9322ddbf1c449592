/*
 * Makes new SubNetworkElement instances holding a default SewerSR component.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.SewerSR;
import org.apache.commons.math3.util.BigReal;

public class SubNetworkElementGenerator 
extends AbstractElementGenerator<BigReal, SewerSR, SubNetworkElement>
{
	public SubNetworkElementGenerator(SewerSR defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Returns a fresh element with a zero count and an empty comment on every call.
	 */
	@Override
	public SubNetworkElement fn() {
		return new SubNetworkElement(defaultComponent, BigReal.ZERO, "");
	}
}
