/*
 * Computes the substructure LCIA of a sanitation's network per inhabitant. It sums the LCIA
 * contributions of all network elements for the method, then divides that total by the inhabitants
 * summed over the same elements.
 */
package org.ixnora.processing.model.sanitation.contribuable.network;

import static org.pridero.model.lcia.LciaContribuableArithmeticUtils.sumLciaContribuables;
import static org.ixnora.model.sanitation.NetworkElementUtils.getSumInhabitants;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"sanitation"})))
public class SubstructureLciaContribuable implements LciaContribuable<BigReal> {

    private final Sanitation sanitation;

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // This instance is used only for the division, while a separate BigReal arithmetic object
        // is passed to the summation.
        LciaArithmetic<BigReal> lciaArithmetic = new BigRealLciaArithmetic();

        // The divisor is one total over all elements, not a per-element count: elements totalling
        // 600 with 200 inhabitants overall yield 600 / 200 = 3.
        return lciaArithmetic.divides(
                sumLciaContribuables(
                        new BigRealLciaArithmetic(),
                        method,
                        sanitation.getNetworkElements()),
                getSumInhabitants(sanitation.getNetworkElements())
        );
    }

}
