/*
 * Sets up a processing run for one Sanitation. The short constructor creates two
 * SanitationLciaContributionModels, one with RECIPE_END_POINT and one with RECIPE_MID_POINT. It
 * hands them, together with BigReal arithmetic and number conversion, to DefaultProcessing.
 */
package org.ixnora.processing.model.sanitation;

import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealNumberConverter;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.processing.DefaultProcessing;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribution.SanitationLciaContributionModel;
import org.apache.commons.math3.util.BigReal;

@SuppressWarnings("serial")
public class SanitationProcessing extends DefaultProcessing<BigReal> {

	public SanitationProcessing(Sanitation sanitation) {
		this(sanitation, new SanitationLciaContributionModel(sanitation,
				BigRealRecipeMethod.RECIPE_END_POINT), new SanitationLciaContributionModel(
				sanitation, BigRealRecipeMethod.RECIPE_MID_POINT));
	}

	/**
	 * Accepts prebuilt contribution models. They are passed positionally to the superclass with
	 * the end-point model first, so swapping the arguments swaps the two methods' roles.
	 */
	public SanitationProcessing(Sanitation sanitation,
			SanitationLciaContributionModel recipeEndPointSanitationLciaContribution,
			SanitationLciaContributionModel recipeMidPointsanitationLciaContribution) {
		// The processing takes the sanitation's name and reports results per IxnoraUnit.EH_DAY.
		super(sanitation.getName(), IxnoraUnit.EH_DAY,
				new BigRealLciaArithmetic(), new BigRealNumberConverter(),
				recipeEndPointSanitationLciaContribution,
				recipeMidPointsanitationLciaContribution);
	}
}
