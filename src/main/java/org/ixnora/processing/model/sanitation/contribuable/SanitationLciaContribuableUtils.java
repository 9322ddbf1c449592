/*
 * Adapts sanitations to the generic LciaContribuable interface, one SanitationLciaContribuable per
 * sanitation, as a lazy Guava view.
 */
package org.ixnora.processing.model.sanitation.contribuable;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.LciaContribuable;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class SanitationLciaContribuableUtils {

    public static Iterable<LciaContribuable<BigReal>> getSanitationLciaContribuables(Iterable<Sanitation> sanitations) {
        // Each pass over the returned view builds new contribuables, and each of those builds its
        // network and treatment parts again.
        return Iterables.transform(
                sanitations,
                toSanitationLciaContribuable()
        );
    }

    /**
     * The Function's output type is the interface, not the concrete class, so the transform yields
     * Iterable<LciaContribuable<BigReal>> with no cast.
     */
    private static Function<Sanitation, LciaContribuable<BigReal>> toSanitationLciaContribuable() {
        return new Function<Sanitation, LciaContribuable<BigReal>>() {
            @Override
            public LciaContribuable<BigReal> apply(Sanitation input) {
                return new SanitationLciaContribuable(input);
            }
        };
    }

}
