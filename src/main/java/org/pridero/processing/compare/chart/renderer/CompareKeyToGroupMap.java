/*
 * Maps each LCIA contribution to the group that lists it, for grouped stacking and tooltip lookup,
 * with the first group as the default for unmapped keys.
 */
package org.pridero.processing.compare.chart.renderer;

import com.google.common.collect.Iterables;

import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.jfree.data.KeyToGroupMap;

public class CompareKeyToGroupMap extends KeyToGroupMap {
    public CompareKeyToGroupMap(Iterable<? extends LciaGroupContribution<?>> lciaGroupContributions) {
        super(getDefaultGroup(lciaGroupContributions));
        for (LciaGroupContribution<?> lciaGroupContribution : lciaGroupContributions) {
            for (LciaContribution<?> lciaContribution : lciaGroupContribution.getLciaContributions()) {
                // A contribution listed in two groups ends up mapped to the later group, because
                // each call replaces the earlier mapping.
                mapKeyToGroup(lciaContribution, lciaGroupContribution);
            }
        }
    }

    private static Comparable<?> getDefaultGroup(Iterable<? extends LciaGroupContribution<?>> lciaGroupContributions) {
        // The cast fails if a group is not Comparable. An empty iterable yields null, which the
        // KeyToGroupMap constructor rejects.
        return (Comparable<?>) Iterables.getFirst(lciaGroupContributions, null);
    }
}
