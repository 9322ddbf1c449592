/*
 * Element model for a CivilEngineering component with BigReal counts, also typed as
 * LciaSiteContribuable. Both constructors pass the CivilEngineering class token and a new
 * BigRealLciaArithmetic to LciaSiteElementModel.
 */
package org.ixnora.model.component.element;

import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.lcia.assembly.site.LciaSiteElementModel;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.apache.commons.math3.util.BigReal;

public class CivilEngineeringElement 
extends LciaSiteElementModel<BigReal, CivilEngineering> 
implements LciaSiteContribuable<BigReal>
{
	/**
	 * The no-argument form supplies only the class token and arithmetic; element, count and
	 * comment are left to the superclass.
	 */
	public CivilEngineeringElement() {
		super(CivilEngineering.class, new BigRealLciaArithmetic());
	}

	public CivilEngineeringElement(CivilEngineering element, BigReal count, String comment) {
		super(element, count, comment, CivilEngineering.class, new BigRealLciaArithmetic());
	}
}
