/*
 * Immutable value tying a sanitation and an impact to its BigReal result. Lombok generates the
 * constructor, getters, equals and hashCode, and @NonFinal leaves the class open to subclassing.
 */
package org.ixnora.model.sanitation.impact;

import lombok.Value;
import lombok.experimental.NonFinal;

import org.pridero.model.lcia.Impact;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

@Value
@NonFinal
public class DefaultSanitationImpact implements SanitationImpact {

    Sanitation sanitation;
    Impact<?> impact;
    BigReal value;

    @Override
    public int compareTo(SanitationImpact other) {
        // Orders by value only, so two different sanitations with equal values compare as 0.
        return value.compareTo(other.getValue());
    }
}
