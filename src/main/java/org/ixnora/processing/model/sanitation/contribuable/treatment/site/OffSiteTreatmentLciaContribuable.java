/*
 * Computes the off-site treatment impact of a sanitation system for one method by adding four
 * partial results. These are the off-site share of the treatment elements' substructures,
 * operation, sludge and pathogen sludge. The constructor builds each part once from the same
 * Sanitation. Every getLcia call then asks each part again for the requested method.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.site;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.site.Site;
import org.ixnora.processing.model.sanitation.contribuable.treatment.DefaultSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.OperationLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen.PathogenSludgeLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OffSiteTreatmentLciaContribuable implements LciaContribuable<BigReal> {

    private final SubstructureLciaSiteContribuable substructureLciaSiteContribuable;
    private final OperationLciaContribuable operationLciaContribuable;
    private final SludgeLciaContribuable sludgeLciaContribuable;
    private final PathogenSludgeLciaContribuable pathogenSludgeLciaContribuable;

    public OffSiteTreatmentLciaContribuable(Sanitation sanitation) {
        this.substructureLciaSiteContribuable = new SubstructureLciaSiteContribuable(sanitation);
        this.operationLciaContribuable = new OperationLciaContribuable(sanitation);
        // Sludge is paired with a newly created DefaultSludgeLcia; it is the only part here that
        // takes a second constructor argument.
        this.sludgeLciaContribuable = new SludgeLciaContribuable(sanitation, new DefaultSludgeLcia());
        this.pathogenSludgeLciaContribuable = new PathogenSludgeLciaContribuable(sanitation);
    }

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // Adds the four partial Lcia results with BigReal arithmetic. Only the substructure part
        // is narrowed to Site.OFF_SITE; the other three take just the method.
        return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(),
                substructureLciaSiteContribuable.getLcia(method, Site.OFF_SITE),
                operationLciaContribuable.getLcia(method),
                sludgeLciaContribuable.getLcia(method),
                pathogenSludgeLciaContribuable.getLcia(method));
    }
}
