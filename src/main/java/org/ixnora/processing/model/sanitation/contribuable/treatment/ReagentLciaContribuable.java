/*
 * Supplies the reagent share of a Sanitation's treatment LCIA by passing its treatment elements,
 * the method and a fresh BigReal arithmetic to TreatmentElementArithmeticUtils.sumLciaReagents.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.TreatmentElementArithmeticUtils;
import org.apache.commons.math3.util.BigReal;

public class ReagentLciaContribuable implements LciaContribuable<BigReal> {
    private final Sanitation sanitation;

    @ConstructorProperties("sanitation")
    public ReagentLciaContribuable(Sanitation sanitation) {
        this.sanitation = sanitation;
    }

    /**
     * The treatment elements are read again on every call, and no earlier result is kept.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return TreatmentElementArithmeticUtils.sumLciaReagents(new BigRealLciaArithmetic(), method, sanitation.getTreatmentElements());
    }
}
