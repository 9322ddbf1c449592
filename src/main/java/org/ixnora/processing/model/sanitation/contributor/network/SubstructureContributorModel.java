/*
 * Gives the substructure contributor for the network part by wrapping a network-package
 * SubstructureLciaContribuable built on the same sanitation.
 */
package org.ixnora.processing.model.sanitation.contributor.network;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.network.SubstructureLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class SubstructureContributorModel extends BeanLciaContributorModel<BigReal> {

    public SubstructureContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Only networkElements is listed, unlike the network electricity contributor, which adds
        // electricity.
        super(sanitation, method, new SubstructureLciaContribuable(sanitation), new String[]{"networkElements"});
    }

}
