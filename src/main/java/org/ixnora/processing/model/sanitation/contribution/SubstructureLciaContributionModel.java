/*
 * Defines the substructure leaf under the treatment node. It is tagged
 * TreatmentContribution.SUBSTRUCTURE and backed by a SubstructureContributorModel built from the
 * same sanitation and method given to the parent constructor.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.TreatmentContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.SubstructureContributorModel;
import org.apache.commons.math3.util.BigReal;

public class SubstructureLciaContributionModel extends ContributorLciaContributionModel<BigReal> {
    public SubstructureLciaContributionModel(Sanitation sanitation, Method method) {
        super(TreatmentContribution.SUBSTRUCTURE,
                method,
                new SubstructureContributorModel(sanitation, method));
    }
}
