/*
 * Gives the sludge share of a Sanitation's treatment LCIA. It passes the treatment elements and a
 * pluggable SludgeLcia strategy to SludgeLciaContribuableUtils.sumLciaSludges, which divides the
 * combined sludge impact by the inhabitants.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class SludgeLciaContribuable implements LciaContribuable<BigReal> {
    private final Sanitation sanitation;
    /**
     * Decides how each sludge is valued. TreatmentLciaContribuable supplies DefaultSludgeLcia
     * here.
     */
    private final SludgeLcia sludgeLcia;

    @ConstructorProperties({"sanitation", "sludgeLcia"})
    public SludgeLciaContribuable(Sanitation sanitation, SludgeLcia sludgeLcia) {
        this.sanitation = sanitation;
        this.sludgeLcia = sludgeLcia;
    }

    /**
     * A fresh BigRealLciaArithmetic is created on every call and used for both the summing and the
     * division.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return SludgeLciaContribuableUtils.sumLciaSludges(new BigRealLciaArithmetic(), method, sanitation.getTreatmentElements(), sludgeLcia);
    }
}
