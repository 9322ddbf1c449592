/*
 * Turns sanitation LCIA results into SanitationImpact entries for one chosen impact, pairing each
 * sanitation with the value its LCIA holds for that impact.
 */
package org.ixnora.model.sanitation.impact;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Impact;
import org.ixnora.model.sanitation.lcia.SanitationLcia;

public class SanitationImpactUtils {

    public static Iterable<SanitationImpact> getSanitationImpacts(Iterable<SanitationLcia> sanitationLcias, Impact<?> impact) {
        // Iterables.transform returns a lazy view, so each pass re-runs the function, builds new
        // DefaultSanitationImpact objects and shows later changes to the source.
        return Iterables.transform(sanitationLcias, toSanitationImpact(impact));
    }

    private static Function<SanitationLcia, SanitationImpact> toSanitationImpact(final Impact<?> impact) {
        return new Function<SanitationLcia, SanitationImpact>() {

            @Override
            public SanitationImpact apply(SanitationLcia sanitationLcia) {
                return new DefaultSanitationImpact(sanitationLcia.getSanitation(), impact, sanitationLcia.get(impact));
            }
        };
    }
}
