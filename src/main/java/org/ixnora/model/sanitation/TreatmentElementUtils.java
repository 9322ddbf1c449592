/*
 * Static helpers over treatment elements that sum their inhabitant counts and test whether any
 * element refers to a given station. Each public method gets a Guava Function or Predicate from a
 * private factory and applies it through Iterables.
 */
package org.ixnora.model.sanitation;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.List;

import org.ixnora.model.component.AbstractStation;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericSummarize;
import org.util.object.IdentifiableUtils;

public class TreatmentElementUtils {

    public static BigReal getSumInhabitants(Iterable<TreatmentElement> treatmentElements) {
        // The transformed view is lazy, so each element's inhabitants are read only when
        // genericSum iterates it.
        Iterable<BigReal> inhabitants = Iterables.transform(treatmentElements, toInhabitants());
        return GenericSummarize.genericSum(BigReal.class, inhabitants);
    }

    private static Predicate<TreatmentElement> isTreatmentUsedInTreatmentElement(final AbstractStation treatment) {
        return new Predicate<TreatmentElement>() {

            @Override
            public boolean apply(TreatmentElement treatmentElement) {
                // Matches stations through IdentifiableUtils.isIdentifiableEquals, not through
                // Object.equals.
                return IdentifiableUtils.isIdentifiableEquals(treatmentElement.getTreatment(), treatment);
            }
        };
    }

    public static boolean isTreatmentUsedInTreatmentElements(List<TreatmentElement> treatmentElements, AbstractStation treatment) {
        // Iterables.any stops at the first matching element, and an empty list gives false.
        return Iterables.any(treatmentElements, isTreatmentUsedInTreatmentElement(treatment));
    }

    private static Function<TreatmentElement, BigReal> toInhabitants() {
        return new Function<TreatmentElement, BigReal>() {

            @Override
            public BigReal apply(TreatmentElement treatmentElement) {
                return treatmentElement.getInhabitants();
            }
        };
    }
}
