/*
 * Computes the on-site LCIA of a Sanitation by combining the on-site network contribution and the
 * on-site treatment contribution through LciaArithmeticUtils.sumLcia in BigReal arithmetic. The
 * Sanitation constructor builds both parts from that one object, while the other constructor takes
 * prebuilt parts. No result is kept, so every getLcia call queries both parts afresh.
 */
package org.ixnora.processing.model.sanitation.contribuable.site;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.network.site.OnSiteNetworkLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.site.OnSiteTreatmentLciaContribuable;
import org.apache.commons.math3.util.BigReal;

public class OnSiteLciaContribuable implements LciaContribuable<BigReal> {
    private final OnSiteNetworkLciaContribuable onSiteNetworkLciaContribuable;
    private final OnSiteTreatmentLciaContribuable onSiteTreatmentLciaContribuable;

    public OnSiteLciaContribuable(Sanitation sanitation) {
        this(new OnSiteNetworkLciaContribuable(sanitation), new OnSiteTreatmentLciaContribuable(sanitation));
    }

    /**
     * The names match the parameters in order for java.beans tooling, so a parameter that is
     * renamed or moved must be changed here too.
     */
    @ConstructorProperties({"onSiteNetworkLciaContribuable", "onSiteTreatmentLciaContribuable"})
    public OnSiteLciaContribuable(OnSiteNetworkLciaContribuable onSiteNetworkLciaContribuable, OnSiteTreatmentLciaContribuable onSiteTreatmentLciaContribuable) {
        this.onSiteNetworkLciaContribuable = onSiteNetworkLciaContribuable;
        this.onSiteTreatmentLciaContribuable = onSiteTreatmentLciaContribuable;
    }

    /**
     * The network part is evaluated first and the treatment part second, following the array
     * initializer, each with the same method.
     */
    @Override
    public Lcia<BigReal> getLcia(Method method) {
        return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(), new Lcia[]{onSiteNetworkLciaContribuable.getLcia(method), onSiteTreatmentLciaContribuable.getLcia(method)});
    }
}
