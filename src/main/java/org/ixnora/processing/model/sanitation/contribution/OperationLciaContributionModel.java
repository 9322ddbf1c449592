/*
 * Defines the operation leaf under the treatment node. It is a contribution tagged
 * TreatmentContribution.OPERATION, backed by an OperationContributorModel built from the same
 * sanitation and method passed to the parent constructor.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.TreatmentContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.OperationContributorModel;
import org.apache.commons.math3.util.BigReal;

public class OperationLciaContributionModel extends ContributorLciaContributionModel<BigReal> {
    public OperationLciaContributionModel(Sanitation sanitation, Method method) {
        super(TreatmentContribution.OPERATION,
                method,
                new OperationContributorModel(sanitation, method));
    }
}
