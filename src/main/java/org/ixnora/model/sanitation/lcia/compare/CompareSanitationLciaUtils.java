/*
 * Produces sanitation LCIA results scaled against the largest result among the sanitations, so
 * they can be compared on one scale. It first computes every sanitation's LCIA and reduces them
 * with LciaArithmeticUtils.maxLcia into one maximum. It then lazily maps each sanitation to a
 * DefaultSanitationLcia whose result is its own LCIA divided by that maximum.
 */
package org.ixnora.model.sanitation.lcia.compare;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuableUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.DefaultSanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.processing.model.sanitation.contribuable.SanitationLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.SanitationLciaContribuableUtils;
import org.apache.commons.math3.util.BigReal;

public class CompareSanitationLciaUtils {

    public static Iterable<SanitationLcia> getCompareSanitationLcias(Method method, Iterable<Sanitation> sanitations) {
        BigRealLciaArithmetic lciaArithmetic = new BigRealLciaArithmetic();
        // The maximum is computed eagerly, once, in its own pass, while the returned view
        // recomputes each sanitation's LCIA on iteration. If the sanitations change between this
        // call and iteration, they are divided by a stale maximum.
        Lcia<BigReal> maxLcia = LciaArithmeticUtils.maxLcia(getSanitationLcias(method, sanitations), lciaArithmetic);
        return Iterables.transform(sanitations, toCompareSanitationLcia(method, lciaArithmetic, maxLcia));
    }

    private static Iterable<Lcia<BigReal>> getSanitationLcias(Method method, Iterable<Sanitation> sanitations) {
        return LciaContribuableUtils.getLcias(method, SanitationLciaContribuableUtils.getSanitationLciaContribuables(sanitations));
    }

    private static Function<Sanitation, SanitationLcia> toCompareSanitationLcia(final Method method, final BigRealLciaArithmetic lciaArithmetic, final Lcia<BigReal> maxLcia) {
        return new Function<Sanitation, SanitationLcia>() {

            @Override
            public SanitationLcia apply(Sanitation sanitation) {
                SanitationLciaContribuable sanitationLciaContribuable = new SanitationLciaContribuable(sanitation);
                // Divides the sanitation's own LCIA by the shared maximum: a value of 4 against a
                // maximum of 8 gives 0.5, and the sanitation holding the maximum gets 1.
                return new DefaultSanitationLcia(sanitation, lciaArithmetic.divides(sanitationLciaContribuable.getLcia(method), maxLcia));
            }
        };
    }
}
