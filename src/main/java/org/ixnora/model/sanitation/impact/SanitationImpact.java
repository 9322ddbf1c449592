/*
 * Contract for one sanitation's value on one impact, made comparable so that collections of these
 * values can be sorted.
 */
package org.ixnora.model.sanitation.impact;

import org.pridero.model.lcia.Impact;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public interface SanitationImpact extends Comparable<SanitationImpact> {

    public abstract Sanitation getSanitation();

    public abstract Impact<?> getImpact();

    public abstract BigReal getValue();
}
