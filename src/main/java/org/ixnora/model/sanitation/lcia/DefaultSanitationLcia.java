/*
 * Holds a sanitation with its precomputed LCIA result and answers per-impact lookups from that
 * result. The Method constructor computes the result by wrapping the sanitation in a
 * SanitationLciaContribuable and handing it to LciaContribuableUtils.getLcia. The Lombok all-args
 * constructor takes a result that is already computed, such as a scaled one.
 */
package org.ixnora.model.sanitation.lcia;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuableUtils;
import org.pridero.model.lcia.Method;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.SanitationLciaContribuable;
import org.apache.commons.math3.util.BigReal;

@AllArgsConstructor
public class DefaultSanitationLcia implements SanitationLcia {

    @Getter
    private final Sanitation sanitation;
    private final Lcia<BigReal> lcia;

    public DefaultSanitationLcia(Method method, Sanitation sanitation) {
        this(sanitation,
                LciaContribuableUtils.getLcia(
                        new SanitationLciaContribuable(sanitation),
                        method));
    }

    @Override
    public int compareTo(SanitationLcia other) {
        // Ordering follows the sanitations, not any impact value.
        return sanitation.compareTo(other.getSanitation());
    }

    @Override
    public BigReal get(Impact<?> impact) {
        return lcia.get(impact);
    }
}
