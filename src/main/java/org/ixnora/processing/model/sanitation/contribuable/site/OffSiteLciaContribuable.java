/*
 * Computes the off-site LCIA of a Sanitation by combining two parts, the off-site network
 * contribution and the off-site treatment contribution, through LciaArithmeticUtils.sumLcia in
 * BigReal arithmetic. One constructor builds both parts from the same Sanitation, and the other
 * accepts them ready-made. Nothing is cached, so every getLcia call asks both parts again for the
 * given method.
 */
package org.ixnora.processing.model.sanitation.contribuable.site;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.network.site.OffSiteNetworkLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.site.OffSiteTreatmentLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OffSiteLciaContribuable implements LciaContribuable<BigReal> {
    private final OffSiteNetworkLciaContribuable offSiteNetworkLciaContribuable;
    private final OffSiteTreatmentLciaContribuable offSiteTreatmentLciaContribuable;

    public OffSiteLciaContribuable(Sanitation sanitation) {
        this(new OffSiteNetworkLciaContribuable(sanitation), new OffSiteTreatmentLciaContribuable(sanitation));
    }

    /**
     * The names pair up in order with the constructor parameters for java.beans tooling, so
     * renaming or reordering a parameter needs the same change here.
     */
    @ConstructorProperties({"offSiteNetworkLciaContribuable", "offSiteTreatmentLciaContribuable"})
    public OffSiteLciaContribuable(OffSiteNetworkLciaContribuable offSiteNetworkLciaContribuable, OffSiteTreatmentLciaContribuable offSiteTreatmentLciaContribuable) {
        this.offSiteNetworkLciaContribuable = offSiteNetworkLciaContribuable;
        this.offSiteTreatmentLciaContribuable = offSiteTreatmentLciaContribuable;
    }

    /**
     * A new BigRealLciaArithmetic is created on every call, and the network result is computed
     * before the treatment result, in array element order.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(), new Lcia[]{offSiteNetworkLciaContribuable.getLcia(method), offSiteTreatmentLciaContribuable.getLcia(method)});
    }
}
