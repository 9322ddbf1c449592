/*
 * Gives a sanitation's total LCIA for a method as the sum of its network part and its treatment
 * part, both in BigReal. The two parts are built once in the constructor from the same sanitation.
 * They are queried again on every getLcia call, so the result is recomputed each time rather than
 * stored.
 */
package org.ixnora.processing.model.sanitation.contribuable;

import static org.pridero.model.lcia.arithmetic.LciaArithmeticUtils.sumLcia;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.network.NetworkLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.TreatmentLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class SanitationLciaContribuable implements LciaContribuable<BigReal> {

    private final NetworkLciaContribuable networkLciaContribuable;
    private final TreatmentLciaContribuable treatmentLciaContribuable;

    public SanitationLciaContribuable(Sanitation sanitation) {
        this.networkLciaContribuable = new NetworkLciaContribuable(sanitation);
        this.treatmentLciaContribuable = new TreatmentLciaContribuable(sanitation);
    }

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // With a network LCIA N and a treatment LCIA T for the method, the result is their sum N +
        // T under BigReal arithmetic, network listed first.
        return sumLcia(new BigRealLciaArithmetic(),
                networkLciaContribuable.getLcia(method),
                treatmentLciaContribuable.getLcia(method)
        );
    }
}
