/*
 * Strategy that turns one sludge into its LCIA under a method. SludgeLciaContribuable applies it
 * to each treatment's sludge.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.station.sludge.Sludge;
import org.apache.commons.math3.util.BigReal;

public interface SludgeLcia {
    Lcia<BigReal> getSludgeLcia(Method method, Sludge sludge);
}
