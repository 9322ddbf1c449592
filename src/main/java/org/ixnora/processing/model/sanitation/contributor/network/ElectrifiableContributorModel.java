/*
 * Gives the electricity contributor for the network part of a sanitation by wrapping a
 * network-package ElectrifiableLciaContribuable over the same sanitation.
 */
package org.ixnora.processing.model.sanitation.contributor.network;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.network.ElectrifiableLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class ElectrifiableContributorModel extends BeanLciaContributorModel<BigReal> {

    public ElectrifiableContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // The names list is networkElements followed by electricity. The treatment-package class
        // of the same name lists treatmentElements in its place.
        super(sanitation, method, new ElectrifiableLciaContribuable(sanitation), new String[]{"networkElements", "electricity"});
    }

}
