/*
 * Gives the on-site contributor by wrapping an OnSiteLciaContribuable over the sanitation under
 * the given method.
 */
package org.ixnora.processing.model.sanitation.contributor.site;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.site.OnSiteLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OnSiteContributorModel extends BeanLciaContributorModel<BigReal> {

    public OnSiteContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Lists both networkElements and treatmentElements, matching the off-site contributor, so
        // the two differ only in their contribuable.
        super(sanitation, method, new OnSiteLciaContribuable(sanitation), new String[]{"networkElements", "treatmentElements"});
    }

}
