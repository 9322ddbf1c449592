/*
 * Builds a sludge entry of a contribution breakdown. Unlike the operation and site entries, its
 * contribution key is chosen by the caller. The caller can hand over a ready
 * SludgeContributorModel or let the second constructor build one.
 */
package org.ixnora.processing.model.sanitation.contribution.detail.sludge;

import org.pridero.model.lcia.Method;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLcia;
import org.ixnora.processing.model.sanitation.contributor.treatment.SludgeContributorModel;
import org.apache.commons.math3.util.BigReal;

public class DetailSludgeLciaContributionModel extends ContributorLciaContributionModel<BigReal> {

    public DetailSludgeLciaContributionModel(
            final Contribution contribution,
            final Method method,
            final SludgeContributorModel sludgeContributor
    ) {
        // The contributor is taken as given, so the caller decides which method it was built with.
        // The empty array supplies no nested contributions.
        super(contribution, method, sludgeContributor, new LciaContribution[]{});
    }

    public DetailSludgeLciaContributionModel(
            final Contribution contribution,
            final Sanitation sanitation,
            final Method method,
            final SludgeLcia sludgeLcia
    ) {
        // Builds the contributor with the same method it forwards, so both sides use one impact
        // method.
        this(contribution, method, new SludgeContributorModel(sanitation, method, sludgeLcia));
    }

}
