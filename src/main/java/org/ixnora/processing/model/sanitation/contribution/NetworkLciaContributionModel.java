/*
 * Defines the network leaf of the sanitation contribution tree. It is a contribution tagged
 * SanitationContribution.NETWORK, backed by a NetworkContributorModel built over the same
 * sanitation and method, and it sits beside the treatment subtree.
 */
package org.ixnora.processing.model.sanitation.contribution;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.SanitationContribution;
import org.ixnora.processing.model.sanitation.contributor.network.NetworkContributorModel;
import org.apache.commons.math3.util.BigReal;

public class NetworkLciaContributionModel extends ContributorLciaContributionModel<BigReal> {
    public NetworkLciaContributionModel(Sanitation sanitation, Method method) {
        super(SanitationContribution.NETWORK,
                method,
                new NetworkContributorModel(sanitation, method));
    }
}
