/*
 * Computes a sanitation's substructure LCIA per inhabitant for one site. It sums the network
 * elements' site-specific contributions for the method and site, then divides by the inhabitants
 * of all network elements.
 */
package org.ixnora.processing.model.sanitation.contribuable.network.site;

import static org.ixnora.model.lcia.site.LciaSiteContribuableArithmeticUtils.sumLciaSiteContribuable;
import static org.ixnora.model.sanitation.NetworkElementUtils.getSumInhabitants;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;

@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"sanitation"})))
public class SubstructureLciaSiteContribuable implements LciaSiteContribuable<BigReal> {

    private final Sanitation sanitation;

    @Override
    public Lcia<BigReal> getLcia(Method method, Site site) {
        // This instance does the division, while a separate BigReal arithmetic object drives the
        // site summation.
        LciaArithmetic<BigReal> lciaArithmetic = new BigRealLciaArithmetic();

        // The divisor ignores the site: if off-site contributions total 300 and on-site ones 100
        // over 200 inhabitants in all, the off-site result is 1.5 and the on-site result is 0.5.
        return lciaArithmetic.divides(
                sumLciaSiteContribuable(
                        new BigRealLciaArithmetic(),
                        method,
                        site,
                        sanitation.getNetworkElements()),
                getSumInhabitants(sanitation.getNetworkElements())
        );
    }

}
