/*
 * Element model for a T1Engine component with BigReal counts, built on LciaSiteElementModel.
 * Unlike the other site-based elements here, it does not implement LciaSiteContribuable.
 */
package org.ixnora.model.component.element;

import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.lcia.assembly.site.LciaSiteElementModel;
import org.apache.commons.math3.util.BigReal;

public class T1EngineElement 
extends LciaSiteElementModel<BigReal, T1Engine> 
{
	public T1EngineElement() {
		super(T1Engine.class, new BigRealLciaArithmetic());
	}

	public T1EngineElement(T1Engine element, BigReal count, String comment) {
		super(element, count, comment, T1Engine.class, new BigRealLciaArithmetic());
	}
}
