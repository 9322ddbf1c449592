/*
 * Gives the off-site share of a sanitation's network LCIA. It adds the full electrifiable part to
 * the off-site substructure per inhabitant. Electricity is counted only here, since the on-site
 * variant has no electrifiable term. The sanitation constructor builds both parts from one
 * sanitation. The two-argument constructor accepts them ready-made, so they may come from
 * different sanitations.
 */
package org.ixnora.processing.model.sanitation.contribuable.network.site;

import static org.pridero.model.lcia.arithmetic.LciaArithmeticUtils.sumLcia;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.site.Site;
import org.ixnora.processing.model.sanitation.contribuable.network.ElectrifiableLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OffSiteNetworkLciaContribuable implements LciaContribuable<BigReal> {

    private final ElectrifiableLciaContribuable electrifiableLciaContribuable;
    private final SubstructureLciaSiteContribuable substructureLciaSiteContribuable;

    public OffSiteNetworkLciaContribuable(Sanitation sanitation) {
        this(
                new ElectrifiableLciaContribuable(sanitation),
                new SubstructureLciaSiteContribuable(sanitation)
        );
    }

    /**
     * ConstructorProperties maps the two parameters to bean property names for tools that build
     * the object by name.
     */
    @ConstructorProperties({"electrifiableLciaContribuable", "substructureLciaSiteContribuable"})
    public OffSiteNetworkLciaContribuable(ElectrifiableLciaContribuable electrifiableLciaContribuable, SubstructureLciaSiteContribuable substructureLciaSiteContribuable) {
        this.electrifiableLciaContribuable = electrifiableLciaContribuable;
        this.substructureLciaSiteContribuable = substructureLciaSiteContribuable;
    }

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // The substructure part is asked only for Site.OFF_SITE, so with electrifiable LCIA E and
        // off-site substructure share S the result is E + S.
        return sumLcia(
                new BigRealLciaArithmetic(),
                electrifiableLciaContribuable.getLcia(method),
                substructureLciaSiteContribuable.getLcia(method, Site.OFF_SITE)
        );
    }

}
