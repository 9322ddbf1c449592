/*
 * Follows the sludge detail model's pattern for pathogens. The BigReal-valued contributor model's
 * contribuable is a PathogenLciaContribuable built from the sanitation alone, with no separate
 * treatment data passed in.
 */
package org.ixnora.processing.model.sanitation.contributor.treatment.pathogen;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contributor.BeanLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen.PathogenLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class PathogenContributorModel extends BeanLciaContributorModel<BigReal> {
    public PathogenContributorModel(Sanitation sanitation, Method method) {
        // Passes the same "treatmentElements" string that the sludge detail model uses, so both
        // subclasses differ only in their contribuable.
        super(sanitation, method, new PathogenLciaContribuable(sanitation),
            "treatmentElements");
    }
}
