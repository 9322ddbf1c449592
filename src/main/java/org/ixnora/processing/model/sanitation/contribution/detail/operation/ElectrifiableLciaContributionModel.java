/*
 * Builds the electricity entry of the operation breakdown by pairing
 * OperationContribution.ELECTRICITY with the treatment-package ElectrifiableContributorModel, not
 * the network-package class of the same name, made for the given sanitation and method.
 */
package org.ixnora.processing.model.sanitation.contribution.detail.operation;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.detail.operation.OperationContribution;
import org.ixnora.processing.model.sanitation.contributor.treatment.ElectrifiableContributorModel;
import org.apache.commons.math3.util.BigReal;

public class ElectrifiableLciaContributionModel extends ContributorLciaContributionModel<BigReal> {

    public ElectrifiableLciaContributionModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // An empty LciaContribution array is passed, so this entry is given no nested
        // contributions.
        super(OperationContribution.ELECTRICITY, method, new ElectrifiableContributorModel(sanitation, method), new LciaContribution[]{});
    }

}
