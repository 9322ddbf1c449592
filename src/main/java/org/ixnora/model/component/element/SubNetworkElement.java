/*
 * Element model for a SewerSR component with BigReal counts, typed as LciaSiteContribuable; its
 * constructors pass the SewerSR class token and a new BigRealLciaArithmetic to
 * LciaSiteElementModel.
 */
package org.ixnora.model.component.element;

import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.lcia.assembly.site.LciaSiteElementModel;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.apache.commons.math3.util.BigReal;

public class SubNetworkElement 
extends LciaSiteElementModel<BigReal, SewerSR> 
implements LciaSiteContribuable<BigReal>
{
	public SubNetworkElement() {
		super(SewerSR.class, new BigRealLciaArithmetic());
	}

	public SubNetworkElement(SewerSR element, BigReal count, String comment) {
		super(element, count, comment, SewerSR.class, new BigRealLciaArithmetic());
	}
}
