/*
 * Gives the substructure contributor for the treatment part by wrapping a treatment-package
 * SubstructureLciaContribuable over the sanitation under the given method.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SubstructureLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class SubstructureContributorModel extends BeanLciaContributorModel<BigReal> {

    public SubstructureContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Lists treatmentElements, where the network-package class of the same name lists
        // networkElements.
        super(sanitation, method, new SubstructureLciaContribuable(sanitation), new String[]{"treatmentElements"});
    }

}
