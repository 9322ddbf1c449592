/*
 * Gives the off-site contributor by wrapping an OffSiteLciaContribuable over the sanitation under
 * the given method.
 */
package org.ixnora.processing.model.sanitation.contributor.site;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.site.OffSiteLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OffSiteContributorModel extends BeanLciaContributorModel<BigReal> {

    public OffSiteContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Lists both networkElements and treatmentElements, the same two names as the on-site
        // contributor, so the two differ only in their contribuable.
        super(sanitation, method, new OffSiteLciaContribuable(sanitation), new String[]{"networkElements", "treatmentElements"});
    }

}
