/*
 * Combines the consumable, electrifiable and reagent contributions of one Sanitation into an
 * operation LCIA through LciaArithmeticUtils.sumLcia. The constructor creates all three parts from
 * the same Sanitation. Unlike the site classes, no constructor accepts prebuilt parts, so a
 * different part can only be used by editing the constructor.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class OperationLciaContribuable implements LciaContribuable<BigReal> {
    private final ConsumableLciaContribuable consumableLciaContribuable;
    private final ElectrifiableLciaContribuable electrifiableLciaContribuable;
    private final ReagentLciaContribuable reagentLciaContribuable;

    public OperationLciaContribuable(Sanitation sanitation) {
        this.consumableLciaContribuable = new ConsumableLciaContribuable(sanitation);
        this.electrifiableLciaContribuable = new ElectrifiableLciaContribuable(sanitation);
        this.reagentLciaContribuable = new ReagentLciaContribuable(sanitation);
    }

    /**
     * Each part runs its own BigRealLciaArithmetic before these results are combined here. The
     * array order is consumable, then electrifiable, then reagent.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(), new Lcia[]{consumableLciaContribuable.getLcia(method), electrifiableLciaContribuable.getLcia(method), reagentLciaContribuable.getLcia(method)});
    }
}
