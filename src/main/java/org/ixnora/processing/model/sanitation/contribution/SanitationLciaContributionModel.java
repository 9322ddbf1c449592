/*
 * Assembles the top of the contribution tree for one sanitation system and impact method. The
 * network subtree is placed beside the whole treatment subtree.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.LciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.IxnoraContribution;
import org.apache.commons.math3.util.BigReal;

/**
 * Root of the tree, tagged IxnoraContribution.SANITATION. Network and treatment are passed as
 * children in that order.
 */
public class SanitationLciaContributionModel extends LciaContributionModel<BigReal> {

    public SanitationLciaContributionModel(Method method, NetworkLciaContributionModel networkLciaContribution, TreatmentLciaContributionModel treatmentLciaContribution) {
        super(IxnoraContribution.SANITATION,
                method,
                networkLciaContribution,
                treatmentLciaContribution);
    }

    public SanitationLciaContributionModel(
            Sanitation sanitation,
            Method method) {
        // Builds both subtrees from the sanitation with the same method, so the network leaf and
        // every treatment leaf work with that one method. Each call creates a complete new tree,
        // and nothing is shared between instances.
        this(
                method,
                new NetworkLciaContributionModel(sanitation, method),
                new TreatmentLciaContributionModel(sanitation, method)
        );
    }
}
