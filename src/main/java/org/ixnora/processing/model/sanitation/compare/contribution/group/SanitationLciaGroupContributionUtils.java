/*
 * Turns an iterable of sanitations into group contributions for one LCIA method. It does this
 * through a Guava Function that closes over the method and builds one group per sanitation.
 */
package org.ixnora.processing.model.sanitation.compare.contribution.group;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.lcia.Method;
import org.ixnora.model.sanitation.Sanitation;

public class SanitationLciaGroupContributionUtils {

    private static Function<Sanitation, SanitationLciaGroupContribution> toSanitationLciaGroupContribution(
            final Method method) {

        // Each apply call constructs a fresh group, so nothing is cached between iterations of the
        // transformed view.
        return new Function<Sanitation, SanitationLciaGroupContribution>() {
            @Override
            public SanitationLciaGroupContribution apply(Sanitation sanitation) {
                return new SanitationLciaGroupContribution(sanitation, method);
            }
        };

    }

    public static Iterable<SanitationLciaGroupContribution> toSanitationLciaGroupContributions(
            Iterable<Sanitation> sanitations, Method method) {

        // Iterables.transform returns a live lazy view: groups are created during iteration, not
        // here, and later changes to the source iterable show up in it.
        return Iterables.transform(sanitations, toSanitationLciaGroupContribution(method));
    }

}
