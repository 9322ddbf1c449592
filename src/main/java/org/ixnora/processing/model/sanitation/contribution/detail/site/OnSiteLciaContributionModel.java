/*
 * Builds the on-site entry of the site breakdown by pairing SiteContribution.ON_SITE_CONTRIBUTION
 * with an OnSiteContributorModel made from the given sanitation and method.
 */
package org.ixnora.processing.model.sanitation.contribution.detail.site;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.ContributorLciaContributionModel;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.contribution.detail.site.SiteContribution;
import org.ixnora.processing.model.sanitation.contributor.site.OnSiteContributorModel;
import org.apache.commons.math3.util.BigReal;

public class OnSiteLciaContributionModel extends ContributorLciaContributionModel<BigReal> {

    public OnSiteLciaContributionModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // The same method goes to the parent and the contributor. The empty array means no nested
        // contributions are supplied.
        super(SiteContribution.ON_SITE_CONTRIBUTION, method, new OnSiteContributorModel(sanitation, method), new LciaContribution[]{});
    }

}
