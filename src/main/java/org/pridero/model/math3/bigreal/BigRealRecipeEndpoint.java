package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;
import org.pridero.model.math3.lcia.recipe.endpoint.Math3RecipeEndpointModel;

/**
 * ReCiPe endpoint assessment on BigReal, every impact starting at zero.
 */
@SuppressWarnings("serial")
public class BigRealRecipeEndpoint extends Math3RecipeEndpointModel<BigReal> {

	public BigRealRecipeEndpoint() {
		super(BigReal.ZERO);
	}

}
