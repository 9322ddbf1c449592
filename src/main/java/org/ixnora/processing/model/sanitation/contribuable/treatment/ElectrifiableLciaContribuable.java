/*
 * Supplies the electricity-driven share of a Sanitation's treatment LCIA by passing its treatment
 * elements, its electricity setting, the method and a fresh BigReal arithmetic to
 * TreatmentElementArithmeticUtils.sumLciaElectrifiables.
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

public class ElectrifiableLciaContribuable implements LciaContribuable<BigReal> {
    private final Sanitation sanitation;

    @ConstructorProperties("sanitation")
    public ElectrifiableLciaContribuable(Sanitation sanitation) {
        this.sanitation = sanitation;
    }

    /**
     * The elements and the electricity both come from the same Sanitation, and both are read again
     * at each call.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return TreatmentElementArithmeticUtils.sumLciaElectrifiables(new BigRealLciaArithmetic(), method, sanitation.getTreatmentElements(), sanitation.getElectricity());
    }
}
