/*
 * Element model for a T1Material component with BigReal counts. It adds nothing to
 * LciaElementModel beyond passing the T1Material class token and a new BigRealLciaArithmetic.
 */
package org.ixnora.model.component.element;

import org.pridero.model.lcia.assembly.LciaElementModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.T1Material;
import org.apache.commons.math3.util.BigReal;

public class T1MaterialElement 
extends LciaElementModel<BigReal, T1Material> 
{
	public T1MaterialElement() {
		super(T1Material.class, new BigRealLciaArithmetic());
	}

	public T1MaterialElement(T1Material element, BigReal count, String comment) {
		super(element, count, comment, T1Material.class, new BigRealLciaArithmetic());
	}
}
