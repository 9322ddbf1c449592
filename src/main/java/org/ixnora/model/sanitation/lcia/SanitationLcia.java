/*
 * Read access to one sanitation's LCIA result, giving the sanitation and the BigReal value for a
 * requested impact, and comparable for sorting.
 */
package org.ixnora.model.sanitation.lcia;

import org.pridero.model.lcia.Impact;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public interface SanitationLcia
        extends Comparable<SanitationLcia> {

    public abstract Sanitation getSanitation();

    public abstract BigReal get(Impact<?> impact);
}
