/*
 * Gives the electricity contributor for the treatment part by wrapping a treatment-package
 * ElectrifiableLciaContribuable over the sanitation. ElectrifiableLciaContributionModel and
 * OperationContributorModel build this class.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.ElectrifiableLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class ElectrifiableContributorModel extends BeanLciaContributorModel<BigReal> {

    public ElectrifiableContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Lists treatmentElements followed by electricity, mirroring the network variant, which
        // lists networkElements first.
        super(sanitation, method, new ElectrifiableLciaContribuable(sanitation), new String[]{"treatmentElements", "electricity"});
    }

}
