/*
 * Combines the network substructure and network electricity contributors into one contributor
 * using BigReal arithmetic. Both come from this package and are built on the same sanitation and
 * method.
 */
package org.ixnora.processing.model.sanitation.contributor.network;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.processing.lcia.contributor.LciaContributor;
import org.pridero.processing.lcia.contributor.SumLciaContributorModel;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class NetworkContributorModel extends SumLciaContributorModel<BigReal> {

    public NetworkContributorModel(
            final Sanitation sanitation,
            final Method method
    ) {
        // The unqualified names resolve to this package, so the treatment-package classes with the
        // same names are not used here.
        super(new BigRealLciaArithmetic(), new LciaContributor[]{new SubstructureContributorModel(sanitation, method), new ElectrifiableContributorModel(sanitation, method)});
    }

}
