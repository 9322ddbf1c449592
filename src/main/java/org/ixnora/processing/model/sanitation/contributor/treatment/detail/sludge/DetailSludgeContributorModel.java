/*
 * Builds a BigReal-valued LCIA contributor model for sludge treatment detail. It hands the
 * superclass the sanitation, the method and a SludgeLciaContribuable made from that sanitation and
 * the given sludge data.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment.detail.sludge;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class DetailSludgeContributorModel extends BeanLciaContributorModel<BigReal> {
    public DetailSludgeContributorModel(Sanitation sanitation, Method method, SludgeLcia sludgeLcia) {
        // Each model creates its own contribuable, and the same sanitation reference goes to both
        // the superclass and the contribuable; the literal "treatmentElements" is passed on
        // unchanged.
        super(sanitation, method, new SludgeLciaContribuable(sanitation, sludgeLcia),
            "treatmentElements");
    }
}
