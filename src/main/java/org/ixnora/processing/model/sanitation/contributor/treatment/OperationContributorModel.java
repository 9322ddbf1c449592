/*
 * Combines the treatment electricity, consumable and reagent contributors into one operation
 * contributor using BigReal arithmetic. Each child gets the same sanitation and method, so all
 * three describe one sanitation under one impact method.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.processing.lcia.contributor.LciaContributor;
import org.pridero.processing.lcia.contributor.SumLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class OperationContributorModel extends SumLciaContributorModel<BigReal> {

    public OperationContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // These are the same three contributors that the operation contribution detail models wrap
        // one at a time; here they are held together in a single array.
        super(
                new BigRealLciaArithmetic(),
                new LciaContributor[]{
                        new ElectrifiableContributorModel(sanitation, method),
                        new ConsumableContributorModel(sanitation, method),
                        new ReagentContributorModel(sanitation, method)
                }
        );
    }

}
