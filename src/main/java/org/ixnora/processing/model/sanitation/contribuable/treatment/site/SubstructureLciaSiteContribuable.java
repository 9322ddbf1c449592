/*
 * Gives the substructure impact of a sanitation's treatment elements restricted to one site, so
 * the on-site and off-site totals can share one class with different Site values.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.site;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.TreatmentElementArithmeticUtils;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;

public class SubstructureLciaSiteContribuable implements LciaSiteContribuable<BigReal> {

    private final Sanitation sanitation;

    @Override
    public Lcia<BigReal> getLcia(Method method, Site site) {
        // Reads the treatment elements on each call and hands the per-site summing for the method
        // to TreatmentElementArithmeticUtils with BigReal arithmetic.
        return TreatmentElementArithmeticUtils.sumLciaSiteSubstructures(new BigRealLciaArithmetic(), method, site, sanitation.getTreatmentElements());
    }

    @ConstructorProperties("sanitation")
    public SubstructureLciaSiteContribuable(Sanitation sanitation) {
        this.sanitation = sanitation;
    }
}
