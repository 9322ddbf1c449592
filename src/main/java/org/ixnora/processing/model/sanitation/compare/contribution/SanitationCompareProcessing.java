/*
 * Builds a comparison of several sanitations in BigReal arithmetic. It hands the parent comparison
 * a name derived from the whole set, the EH_DAY unit, a BigReal number converter and two LCIA
 * contributions. The short constructor creates those contributions for the end-point and mid-point
 * recipe methods. The long constructor accepts them ready-made.
 */
package org.ixnora.processing.model.sanitation.compare.contribution;

import static org.ixnora.model.sanitation.SanitationComparisonUtils.getSanitationCompareName;

import org.pridero.model.math3.bigreal.BigRealNumberConverter;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.processing.compare.DefaultCompareProcessing;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class SanitationCompareProcessing extends DefaultCompareProcessing<BigReal> {

    public SanitationCompareProcessing(Iterable<Sanitation> sanitations) {
        // The same sanitations iterable feeds the name and both contributions, so several
        // consumers may read it and it has to support repeated iteration.
        this(sanitations,
                new SanitationLciaCompareContribution(sanitations, BigRealRecipeMethod.RECIPE_END_POINT),
                new SanitationLciaCompareContribution(sanitations, BigRealRecipeMethod.RECIPE_MID_POINT)
        );
    }

    public SanitationCompareProcessing(Iterable<Sanitation> sanitations,
                                       SanitationLciaCompareContribution recipeEndPointsanitationLciaCompareContribution,
                                       SanitationLciaCompareContribution recipeMidPointsanitationLciaCompareContribution) {

        // The end-point contribution is passed before the mid-point one, so swapping the
        // constructor arguments swaps their order in the parent.
        super(getSanitationCompareName(sanitations),
                IxnoraUnit.EH_DAY,
                new BigRealNumberConverter(),
                recipeEndPointsanitationLciaCompareContribution,
                recipeMidPointsanitationLciaCompareContribution);
    }

}
