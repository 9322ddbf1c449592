/*
 * Defines the rejection leaf under the treatment node, tagged TreatmentContribution.REJECTION. Its
 * values come from a mass balance contributor rather than a model of its own.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.TreatmentContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.MassBalanceContributorModel;
import org.apache.commons.math3.util.BigReal;

public class RejectionLciaContributionModel extends ContributorLciaContributionModel<BigReal> {
    public RejectionLciaContributionModel(Method method, MassBalanceContributorModel massBalanceContributor) {
        super(TreatmentContribution.REJECTION,
                method,
                massBalanceContributor);
    }

    /**
     * Convenience form that builds a new MassBalanceContributorModel from the sanitation and
     * method. The other constructor lets a caller supply an existing contributor, which must be
     * built for the same method.
     */
    public RejectionLciaContributionModel(Sanitation sanitation,
                                          Method method) {
        this(
                method,
                new MassBalanceContributorModel(sanitation, method));
    }
}
