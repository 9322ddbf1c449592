/*
 * Gives the reagent contributor for the treatment part by wrapping a ReagentLciaContribuable over
 * the sanitation under the given method.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.ReagentLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class ReagentContributorModel extends BeanLciaContributorModel<BigReal> {

    public ReagentContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Only treatmentElements is listed. ReagentLciaContributionModel and
        // OperationContributorModel each build their own instance.
        super(sanitation, method, new ReagentLciaContribuable(sanitation), new String[]{"treatmentElements"});
    }

}
