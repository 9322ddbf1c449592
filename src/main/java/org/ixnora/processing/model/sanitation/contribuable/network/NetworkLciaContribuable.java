/*
 * Gives a sanitation's whole network LCIA as the sum of its electrifiable part and its
 * per-inhabitant substructure part. Unlike the site-specific network classes, this substructure
 * term covers every network element without splitting by site.
 */
package org.ixnora.processing.model.sanitation.contribuable.network;

import static org.pridero.model.lcia.arithmetic.LciaArithmeticUtils.sumLcia;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class NetworkLciaContribuable implements LciaContribuable<BigReal> {

    private final ElectrifiableLciaContribuable electrifiableLciaContribuable;
    private final SubstructureLciaContribuable substructureLciaContribuable;

    public NetworkLciaContribuable(Sanitation sanitation) {
        this.electrifiableLciaContribuable = new ElectrifiableLciaContribuable(sanitation);
        this.substructureLciaContribuable = new SubstructureLciaContribuable(sanitation);
    }

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // Electrifiable LCIA E plus substructure LCIA S, each computed for the same method, gives
        // E + S.
        return sumLcia(
                new BigRealLciaArithmetic(),
                electrifiableLciaContribuable.getLcia(method),
                substructureLciaContribuable.getLcia(method)
        );
    }

}
