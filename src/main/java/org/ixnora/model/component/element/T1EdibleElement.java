/*
 * Element model for a T1Edible component whose reported unit is the component's own unit per year.
 */
package org.ixnora.model.component.element;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

import org.pridero.model.lcia.assembly.LciaElementModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.T1Edible;
import org.apache.commons.math3.util.BigReal;

public class T1EdibleElement 
extends LciaElementModel<BigReal, T1Edible> 
{
	public T1EdibleElement() {
		super(T1Edible.class, new BigRealLciaArithmetic());
	}

	public T1EdibleElement(T1Edible element, BigReal count, String comment) {
		super(element, count, comment, T1Edible.class, new BigRealLciaArithmetic());
	}

	@Override
	public Unit<?> getUnit() {
		// Returns null while no element is set; a component measured in kilograms gives kilograms
		// divided by years.
		return getElement() != null ? getElement().getUnit().divide(NonSI.YEAR) : null;
	}
}
