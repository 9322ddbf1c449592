/*
 * Element model for a T1Reagent component whose unit is fixed rather than taken from the
 * component.
 */
package org.ixnora.model.component.element;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.pridero.model.lcia.assembly.LciaElementModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.T1Reagent;
import org.apache.commons.math3.util.BigReal;

public class T1ReagentElement 
extends LciaElementModel<BigReal, T1Reagent> 
{
	public T1ReagentElement() {
		super(T1Reagent.class, new BigRealLciaArithmetic());
	}

	public T1ReagentElement(T1Reagent element, BigReal count, String comment) {
		super(element, count, comment, T1Reagent.class, new BigRealLciaArithmetic());
	}

	/**
	 * The unit is always kilograms per day, whether or not an element is set. T1EdibleElement, by
	 * contrast, derives its unit from its component.
	 */
	@Override
	public Unit<?> getUnit() {
		return SI.KILOGRAM.divide(NonSI.DAY);
	}
}
