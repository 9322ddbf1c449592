/*
 * Lazily creates and caches four SludgeEndOfLife objects, one per static field. The first call of
 * an accessor builds the object, stores it and hands it to LciaComponentInitializer with a UUID
 * looked up by key, a number, Dimensionless.UNIT and a flag. Every later call returns that stored
 * instance unchanged. The accessors are independent, so the order of calls does not matter.
 */
package org.ixnora.model.station.sludge;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.SludgeEndOfLife;

public class Landfills {
    
    private static SludgeEndOfLife landfill1; // 1 marked as first
    private static SludgeEndOfLife landfill2;
    
    private static SludgeEndOfLife otherLandfill1; // 1 marked as fourth

    private static SludgeEndOfLife landfill3;
    
    public static SludgeEndOfLife landfill1() {
        if (landfill1 == null) {
            landfill1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("landfill1"), landfill1,
                    1, Dimensionless.UNIT, true);
        }
        return landfill1;
    }

    public static SludgeEndOfLife landfill2() {
        if (landfill2 == null) {
            landfill2 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("landfill2"), landfill2,
                    2, Dimensionless.UNIT, false);
        }
        return landfill2;
    }
    
    public static SludgeEndOfLife landfill3() {
        if (landfill3 == null) {
            landfill3 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("landfill3"), landfill3,
                    3, Dimensionless.UNIT, true);
        }
        return landfill3;
    }
    
    /**
     * Looks up the same UUID key "landfill1" as landfill1() yet caches its own object. It is
     * initialized with 4 and false where landfill1() uses 1 and true, so the two never share an
     * instance.
     */
    public static SludgeEndOfLife otherLandfill1() {
        if (otherLandfill1 == null) {
            otherLandfill1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("landfill1"), otherLandfill1,
                    4, Dimensionless.UNIT, false);
        }
        return otherLandfill1;
    }
    
}
