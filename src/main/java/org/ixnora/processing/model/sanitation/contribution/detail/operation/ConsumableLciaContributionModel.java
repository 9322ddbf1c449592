/*
 * Builds the consumable entry of the operation breakdown by pairing
 * OperationContribution.CONSUMABLE with a ConsumableContributorModel made for the given sanitation
 * and impact method.
 */
package org.ixnora.processing.model.sanitation.contribution.detail.operation;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.detail.operation.OperationContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.ConsumableContributorModel;
import org.apache.commons.math3.util.BigReal;

public class ConsumableLciaContributionModel extends ContributorLciaContributionModel<BigReal> {

    public ConsumableLciaContributionModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // The same method goes to both the parent and the new contributor, so both use one impact
        // method. The empty LciaContribution array supplies no nested contributions.
        super(OperationContribution.CONSUMABLE, method, new ConsumableContributorModel(sanitation, method), new LciaContribution[]{});
    }

}
