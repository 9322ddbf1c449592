/*
 * Builds the reagent entry of the operation breakdown by pairing OperationContribution.REAGENT
 * with a ReagentContributorModel made for the given sanitation and impact method.
 */
package org.ixnora.processing.model.sanitation.contribution.detail.operation;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.detail.operation.OperationContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.ReagentContributorModel;
import org.apache.commons.math3.util.BigReal;

public class ReagentLciaContributionModel extends ContributorLciaContributionModel<BigReal> {

    public ReagentLciaContributionModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // The method reaches both the parent and the new contributor, which keeps them on one
        // impact method. The empty array supplies no nested contributions.
        super(OperationContribution.REAGENT, method, new ReagentContributorModel(sanitation, method), new LciaContribution[]{});
    }

}
