/*
 * Gives the consumable contributor for the treatment part by wrapping a ConsumableLciaContribuable
 * over the sanitation under the given method. ConsumableLciaContributionModel and
 * OperationContributorModel each build one.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.ConsumableLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class ConsumableContributorModel extends BeanLciaContributorModel<BigReal> {

    public ConsumableContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // Only treatmentElements is listed, as for the reagent, mass-balance, sludge and
        // substructure treatment contributors.
        super(sanitation, method, new ConsumableLciaContribuable(sanitation), new String[]{"treatmentElements"});
    }

}
