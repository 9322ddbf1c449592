package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;

/**
 * ReCiPe 2008 (hierarchist) midpoint to endpoint factors used in code.
 */
public class BigRealRecipeConversion {

	/**
	 * Human health damage per human toxicity midpoint: DALY per kg 1,4-DB eq.
	 */
	public static final BigReal HUMAN_HEALTH_TO_HUMAN_TOXICITY = new BigReal("7.0E-7");

}
