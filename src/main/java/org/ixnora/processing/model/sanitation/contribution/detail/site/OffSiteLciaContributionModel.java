/*
 * Builds the off-site entry of the site breakdown by pairing
 * SiteContribution.OFF_SITE_CONTRIBUTION with an OffSiteContributorModel made from the given
 * sanitation and method.
 */
package org.ixnora.processing.model.sanitation.contribution.detail.site;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.detail.site.SiteContribution;
import org.ixnora.processing.model.sanitation.contributor.site.OffSiteContributorModel;
import org.apache.commons.math3.util.BigReal;

public class OffSiteLciaContributionModel extends ContributorLciaContributionModel<BigReal> {

    public OffSiteLciaContributionModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // The same method is given to the parent and to the contributor. The empty
        // LciaContribution array gives this entry no nested contributions.
        super(SiteContribution.OFF_SITE_CONTRIBUTION, method, new OffSiteContributorModel(sanitation, method), new LciaContribution[]{});
    }

}
