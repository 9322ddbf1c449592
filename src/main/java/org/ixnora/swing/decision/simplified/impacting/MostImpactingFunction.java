/*
 * Picks the impact reported as most impacting from a group of sanitation impacts. It takes the
 * maximum under a comparator that only tells apart values equal to BigReal.ZERO.
 */
package org.ixnora.swing.decision.simplified.impacting;

import java.util.Comparator;

import net.sf.jga.algorithms.Summarize;

import org.ixnora.model.sanitation.impact.SanitationImpact;
import org.ixnora.swing.decision.impacting.function.ImpactingFunction;
import org.apache.commons.math3.util.BigReal;

public class MostImpactingFunction implements ImpactingFunction {

    @Override
    public SanitationImpact apply(final Iterable<SanitationImpact> sanitationImpacts) {
        SanitationImpact sanitationImpact = Summarize.max(sanitationImpacts, mostSanitationImpactComparator());
        return sanitationImpact;
    }

    private Comparator<SanitationImpact> mostSanitationImpactComparator() {
        return new Comparator<SanitationImpact>() {

            @Override
            public int compare(SanitationImpact lhs, SanitationImpact rhs) {
                // An impact whose value equals BigReal.ZERO ranks below the other: a zero lhs
                // gives -1, otherwise a zero rhs gives 1. Two non-zero values compare as equal, so
                // a non-zero impact wins over a zero one.
                if (BigReal.ZERO.equals(lhs.getValue())) {
                    return -1;
                }
                if (BigReal.ZERO.equals(rhs.getValue())) {
                    return 1;
                }
                return 0;
            }

        };
    }

}
