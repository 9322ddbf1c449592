/*
 * Pairs an Electrifiable component with a count so consumption can be computed without a full
 * element model. Both fields are final and set only in the constructor.
 */
package org.ixnora.model.component.element;

import java.beans.ConstructorProperties;

import org.ixnora.model.component.t1object.Electrifiable;
import org.apache.commons.math3.util.BigReal;

public class DefaultElectrifiableElement 
implements ElectrifiableElement
{
	private final Electrifiable electrifiable;
	private final BigReal count;
	
	/**
	 * ConstructorProperties lets bean tools map the named properties onto this constructor;
	 * neither argument is checked for null.
	 */
	@ConstructorProperties({ "electrifiable", "count" })
	public DefaultElectrifiableElement(Electrifiable electrifiable, BigReal count) {
		this.electrifiable = electrifiable;
		this.count = count;
	}

	@Override
	public Electrifiable getElectrifiable() {
		return electrifiable;
	}

	@Override
	public BigReal getCount() {
		return count;
	}
}
