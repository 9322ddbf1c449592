/*
 * Holds the sludge arithmetic. Each treatment element is mapped to its station's sludge, and the
 * SludgeLcia strategy values that sludge. The values are then combined with sumLcia, and the
 * result is divided by the inhabitant figure from TreatmentElementUtils.getSumInhabitants.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.sanitation.TreatmentElementUtils;
import org.ixnora.model.station.sludge.Sludge;
import org.apache.commons.math3.util.BigReal;

public class SludgeLciaContribuableUtils {
    // Sum of the sludge LCIA of every treatment, divided by the total number of inhabitants
    public static Lcia<BigReal> sumLciaSludges(LciaArithmetic<BigReal> lciaArithmetic, Method method, Iterable<TreatmentElement> treatmentElements, SludgeLcia sludgeLcia) {
        // Iterables.transform returns a lazy view, so each sludge is valued only while sumLcia
        // walks the view. As a result, treatmentElements is iterated twice, once there and once
        // for the inhabitants, and it must support repeated iteration. For example, sludge impacts
        // of 40 and 60 with 400 inhabitants give 100 / 400 = 0.25.
        return lciaArithmetic.divides(
            LciaArithmeticUtils.sumLcia(
                lciaArithmetic,
                Iterables.transform(
                    treatmentElements,
                    toLciaSludge(method, sludgeLcia)
                )
            ),
            TreatmentElementUtils.getSumInhabitants(treatmentElements)
        );
    }

    /**
     * The parameters method and sludgeLcia are final so that the anonymous Function can capture
     * them.
     */
    private static Function<TreatmentElement, Lcia<BigReal>> toLciaSludge(final Method method, final SludgeLcia sludgeLcia) {
        return new Function<TreatmentElement, Lcia<BigReal>>() {
            // Follows the chain from treatment element to its station and then to that station's
            // sludge. The private overloads only split this chain into steps.
            @Override
            public Lcia<BigReal> apply(TreatmentElement treatmentElement) {
                return getLciaSludge(treatmentElement.getTreatment());
            }

            private Lcia<BigReal> getLciaSludge(AbstractStation treatment) {
                return getLciaSludge(treatment.getSludge());
            }

            private Lcia<BigReal> getLciaSludge(Sludge sludge) {
                return sludgeLcia.getSludgeLcia(method, sludge);
            }
        };
    }
}
