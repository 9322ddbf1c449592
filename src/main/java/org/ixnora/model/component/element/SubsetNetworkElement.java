/*
 * Element model for a SewerSE component with BigReal counts, typed as LciaSiteContribuable; both
 * constructors hand the SewerSE class token and a new BigRealLciaArithmetic to
 * LciaSiteElementModel.
 */
package org.ixnora.model.component.element;

import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.lcia.assembly.site.LciaSiteElementModel;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.apache.commons.math3.util.BigReal;

public class SubsetNetworkElement 
extends LciaSiteElementModel<BigReal, SewerSE> 
implements LciaSiteContribuable<BigReal>
{
	public SubsetNetworkElement() {
		super(SewerSE.class, new BigRealLciaArithmetic());
	}

	public SubsetNetworkElement(SewerSE element, BigReal count, String comment) {
		super(element, count, comment, SewerSE.class, new BigRealLciaArithmetic());
	}
}
