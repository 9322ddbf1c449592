package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;
import org.pridero.model.math3.lcia.recipe.midpoint.Math3RecipeMidpointModel;

/**
 * ReCiPe midpoint assessment on BigReal, every impact starting at zero.
 */
@SuppressWarnings("serial")
public class BigRealRecipeMidpoint extends Math3RecipeMidpointModel<BigReal> {

	public BigRealRecipeMidpoint() {
		super(BigReal.ZERO);
	}

}
