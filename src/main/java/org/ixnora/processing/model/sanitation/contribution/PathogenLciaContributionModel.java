/*
 * Defines the pathogen leaf under the treatment node. It is a contribution tagged
 * TreatmentContribution.PATHOGEN, backed by a PathogenContributorModel built from the same
 * sanitation and method passed to the parent constructor.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.TreatmentContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.pathogen.PathogenContributorModel;
import org.apache.commons.math3.util.BigReal;

public class PathogenLciaContributionModel extends ContributorLciaContributionModel<BigReal> {
    public PathogenLciaContributionModel(Sanitation sanitation, Method method) {
        super(TreatmentContribution.PATHOGEN,
                method,
                new PathogenContributorModel(sanitation, method));
    }
}
