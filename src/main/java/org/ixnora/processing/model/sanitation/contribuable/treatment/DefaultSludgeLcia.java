/*
 * Default SludgeLcia strategy, which takes a sludge's LCIA directly from that sludge for the
 * requested method.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.station.sludge.Sludge;
import org.apache.commons.math3.util.BigReal;

public class DefaultSludgeLcia implements SludgeLcia {
    /**
     * A null sludge raises a NullPointerException here.
     */
    @Override
    public Lcia<BigReal> getSludgeLcia(Method method, Sludge sludge) {
        return sludge.getLcia(method);
    }
}
