/*
 * Element model for a PrimaryComponent with BigReal counts that forces whole-number counts when
 * the chosen component's unit is Dimensionless.
 */
package org.ixnora.model.component.element;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.lcia.assembly.LciaElementModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.apache.commons.math3.util.BigReal;

public class PrimaryComponentElement 
extends LciaElementModel<BigReal, PrimaryComponent> 
{
	public PrimaryComponentElement() {
		super(PrimaryComponent.class, new BigRealLciaArithmetic());
	}

	public PrimaryComponentElement(PrimaryComponent element, BigReal count, String comment) {
		super(element, count, comment, PrimaryComponent.class, new BigRealLciaArithmetic());
	}
	
	@Override
	public void setElement(PrimaryComponent element) {
		// Runs before the check, so getUnit is read after the new element is in place.
		super.setElement(element);
		
		// Dimensionless components are counted in whole units
		if (getUnit() != null && getUnit().equals(Dimensionless.UNIT) && getCount() != null) {
			// intValue truncates toward zero: 2.7 becomes 2 and -1.5 becomes -1. A null unit or
			// count skips the rounding.
			setCount(new BigReal(getCount().bigDecimalValue().intValue()));
		}
	}
}
