/*
 * Gives a mass-balance contributor for the treatment part by wrapping a
 * MassBalanceLciaContribuable over the sanitation under the given method.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.MassBalanceLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class MassBalanceContributorModel extends BeanLciaContributorModel<BigReal> {

    public MassBalanceContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Lists only treatmentElements, like the other single-name treatment contributors such as
        // the consumable and reagent ones.
        super(sanitation, method, new MassBalanceLciaContribuable(sanitation), new String[]{"treatmentElements"});
    }

}
