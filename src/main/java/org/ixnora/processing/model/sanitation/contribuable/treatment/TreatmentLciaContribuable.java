/*
 * Builds the full treatment LCIA of a Sanitation from five parts: substructure, operation, mass
 * balance, sludge and pathogen. These are combined with LciaArithmeticUtils.sumLcia in BigReal
 * arithmetic. All parts are created in the constructor from the same Sanitation and kept for the
 * object's lifetime, and each getLcia call recomputes every part for the given method.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen.PathogenLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class TreatmentLciaContribuable implements LciaContribuable<BigReal> {
    private final SubstructureLciaContribuable substructureLciaContribuable;
    private final OperationLciaContribuable operationLciaContribuable;
    private final MassBalanceLciaContribuable massBalanceLciaContribuable;
    private final SludgeLciaContribuable sludgeLciaContribuable;
    private final PathogenLciaContribuable pathogenLciaContribuable;

    public TreatmentLciaContribuable(Sanitation sanitation) {
        this.substructureLciaContribuable = new SubstructureLciaContribuable(sanitation);
        this.operationLciaContribuable = new OperationLciaContribuable(sanitation);
        this.massBalanceLciaContribuable = new MassBalanceLciaContribuable(sanitation);
        // The sludge part is fixed to DefaultSludgeLcia, so each station's sludge is valued by its
        // own getLcia. Using another strategy means changing this line.
        this.sludgeLciaContribuable = new SludgeLciaContribuable(sanitation, new DefaultSludgeLcia());
        this.pathogenLciaContribuable = new PathogenLciaContribuable(sanitation);
    }

    /**
     * Operation is itself a sum of three parts, so this result gathers seven contributions, each
     * evaluated in array order for the same method.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(), new Lcia[]{substructureLciaContribuable.getLcia(method), operationLciaContribuable.getLcia(method), massBalanceLciaContribuable.getLcia(method), sludgeLciaContribuable.getLcia(method), pathogenLciaContribuable.getLcia(method)});
    }
}
