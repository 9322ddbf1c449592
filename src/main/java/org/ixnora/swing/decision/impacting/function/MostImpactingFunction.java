package org.ixnora.swing.decision.impacting.function;

import net.sf.jga.algorithms.Summarize;

import org.ixnora.model.sanitation.impact.SanitationImpact;

/**
 * Describes function which uses the most impactful {@link SanitationImpact}.<br>
 * <br>
 * 
 * i.e. the {@link SanitationImpact} impact value which has the highest impact
 * value is returned from the {@link SanitationImpact} {@link Iterable}
 *
 */
public class MostImpactingFunction implements ImpactingFunction {

    /**
     * Returns the element ranked highest by SanitationImpact's own ordering, so "most impacting"
     * means whatever that ordering puts last.
     */
    @Override
    public SanitationImpact apply(Iterable<SanitationImpact> sanitationImpacts) {
        // Ties and the empty-iterable case follow Summarize.max.
        return Summarize.max(sanitationImpacts);
    }

}
