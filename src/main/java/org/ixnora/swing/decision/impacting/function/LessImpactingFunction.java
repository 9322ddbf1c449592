package org.ixnora.swing.decision.impacting.function;

import net.sf.jga.algorithms.Summarize;

import org.ixnora.model.sanitation.impact.SanitationImpact;

/**
 * Describes function which uses the less impactful {@link SanitationImpact}.<br>
 * <br>
 * 
 * i.e. the {@link SanitationImpact} impact value which has the lowest impact
 * value is returned from the {@link SanitationImpact} {@link Iterable}
 * 
 *
 */
public class LessImpactingFunction implements ImpactingFunction {

    /**
     * Returns the element ranked lowest by SanitationImpact's own ordering, so "less impacting"
     * means whatever that ordering puts first.
     */
    @Override
    public SanitationImpact apply(Iterable<SanitationImpact> sanitationImpacts) {
        // Ties and the empty-iterable case follow Summarize.min.
        return Summarize.min(sanitationImpacts);
    }
}
