/*
 * Gives a sludge contributor for the treatment part. Unlike its siblings, it also needs a
 * SludgeLcia, which is handed to the SludgeLciaContribuable together with the sanitation.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class SludgeContributorModel extends BeanLciaContributorModel<BigReal> {

    public SludgeContributorModel(
            final Sanitation sanitation,
            final Method method,
            final SludgeLcia sludgeLcia
    ) {
        // Lists only treatmentElements. The SludgeLcia reaches only the contribuable, not the
        // parent constructor.
        super(sanitation, method, new SludgeLciaContribuable(sanitation, sludgeLcia), new String[]{"treatmentElements"});
    }

}
