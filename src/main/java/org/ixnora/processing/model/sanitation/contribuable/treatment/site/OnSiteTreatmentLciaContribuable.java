/*
 * Computes the on-site treatment impact of a sanitation system for one method by adding three
 * parts built from the same Sanitation. These are the on-site share of the treatment elements'
 * substructures, the mass balance and the pathogen rejection.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.site;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.site.Site;
import org.ixnora.processing.model.sanitation.contribuable.treatment.MassBalanceLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen.PathogenRejectionLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OnSiteTreatmentLciaContribuable implements LciaContribuable<BigReal> {

    private final SubstructureLciaSiteContribuable substructureLciaSiteContribuable;
    private final MassBalanceLciaContribuable massBalanceLciaContribuable;
    private final PathogenRejectionLciaContribuable pathogenRejectionLciaContribuable;

    public OnSiteTreatmentLciaContribuable(Sanitation sanitation) {
        this.substructureLciaSiteContribuable = new SubstructureLciaSiteContribuable(sanitation);
        this.massBalanceLciaContribuable = new MassBalanceLciaContribuable(sanitation);
        this.pathogenRejectionLciaContribuable = new PathogenRejectionLciaContribuable(sanitation);
    }

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // Sums with BigReal arithmetic, and only the substructure part is filtered, by
        // Site.ON_SITE. The off-site total uses operation, sludge and pathogen sludge in place of
        // mass balance and pathogen rejection.
        return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(),
                substructureLciaSiteContribuable.getLcia(method, Site.ON_SITE),
                massBalanceLciaContribuable.getLcia(method),
                pathogenRejectionLciaContribuable.getLcia(method));
    }
}
