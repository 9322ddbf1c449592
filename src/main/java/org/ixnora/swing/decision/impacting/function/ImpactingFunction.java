package org.ixnora.swing.decision.impacting.function;

import com.google.common.base.Function;

import org.ixnora.model.sanitation.impact.SanitationImpact;

/**
 * Describes the general way for a function.
 *
 */
public interface ImpactingFunction extends
        Function<Iterable<SanitationImpact>, SanitationImpact> {

}
