/*
 * Lazily creates one SludgeEndOfLife on the first call of spreadingOnSite1() and initializes it
 * through LciaComponentInitializer under the UUID key "spreadingOnSite1" with 1,
 * Dimensionless.UNIT and false. Every later call returns that cached instance.
 */
package org.ixnora.model.station.sludge;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.SludgeEndOfLife;

public class SpreadingOnSites {
    
    private static SludgeEndOfLife spreadingOnSite1;
    
    public static SludgeEndOfLife spreadingOnSite1() {
        if (spreadingOnSite1 == null) {
            spreadingOnSite1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("spreadingOnSite1"), spreadingOnSite1,
                    1, Dimensionless.UNIT, false);
        }
        return spreadingOnSite1;
    }
    
}
