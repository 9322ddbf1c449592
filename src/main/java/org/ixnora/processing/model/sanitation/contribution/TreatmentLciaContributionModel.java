/*
 * Groups the five treatment leaves under one node tagged SanitationContribution.TREATMENT, which
 * becomes the second child of the sanitation root. The leaves are substructure, operation,
 * rejection, sludge and pathogen. All of them and the node itself carry the same method.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.LciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.SanitationContribution;
import org.apache.commons.math3.util.BigReal;

public class TreatmentLciaContributionModel extends LciaContributionModel<BigReal> {

    public TreatmentLciaContributionModel(Method method, SubstructureLciaContributionModel substructureLciaContribution,
                                          OperationLciaContributionModel operationLciaContribution,
                                          RejectionLciaContributionModel rejectionLciaContribution,
                                          SludgeLciaContributionModel sludgeLciaContribution,
                                          PathogenLciaContributionModel pathogenLciaContribution) {
        // The children reach the parent in this fixed order: substructure, operation, rejection,
        // sludge, pathogen. Reordering the arguments here changes the order of the treatment
        // categories under the node.
        super(SanitationContribution.TREATMENT,
                method,
                substructureLciaContribution,
                operationLciaContribution,
                rejectionLciaContribution,
                sludgeLciaContribution,
                pathogenLciaContribution);
    }

    public TreatmentLciaContributionModel(
            Sanitation sanitation,
            Method method) {
        // Builds each of the five leaves from the same sanitation and method. Inside their own
        // constructors, rejection gets a new MassBalanceContributorModel and sludge gets a new
        // DefaultSludgeLcia.
        this(
                method,
                new SubstructureLciaContributionModel(sanitation, method),
                new OperationLciaContributionModel(sanitation, method),
                new RejectionLciaContributionModel(sanitation, method),
                new SludgeLciaContributionModel(sanitation, method),
                new PathogenLciaContributionModel(sanitation, method)
        );
    }
}
