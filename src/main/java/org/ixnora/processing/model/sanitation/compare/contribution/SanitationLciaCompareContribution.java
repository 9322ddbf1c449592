/*
 * Collects one LCIA method's contributions across a set of sanitations, one group per sanitation,
 * and lets the parent combine them with BigReal LCIA arithmetic. The first constructor derives the
 * groups from the sanitations. The second takes groups already built for that method.
 */
package org.ixnora.processing.model.sanitation.compare.contribution;

import static org.ixnora.processing.model.sanitation.compare.contribution.group.SanitationLciaGroupContributionUtils.toSanitationLciaGroupContributions;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.processing.lcia.compare.contribution.DefaultLciaCompareContribution;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.compare.contribution.group.SanitationLciaGroupContribution;
import org.apache.commons.math3.util.BigReal;

public class SanitationLciaCompareContribution extends DefaultLciaCompareContribution<BigReal> {

    public SanitationLciaCompareContribution(Iterable<Sanitation> sanitations, Method method) {
        // The groups come back as a lazy Guava view, so new group objects are built each time the
        // parent iterates them.
        this(method, toSanitationLciaGroupContributions(sanitations, method));
    }

    public SanitationLciaCompareContribution(
            Method method,
            Iterable<SanitationLciaGroupContribution> sanitationLciaGroupContributions) {

        // Each instance gets its own BigReal arithmetic object for combining the groups.
        super(method, new BigRealLciaArithmetic(), sanitationLciaGroupContributions);
    }

}
