/*
 * Lazily builds four SludgeEndOfLife objects, each kept in its own static field and returned by
 * its own accessor. On the first call the accessor creates the object and stores it. It then
 * initializes the object through LciaComponentInitializer with a UUID looked up by key, a number,
 * Dimensionless.UNIT and a flag. Later calls return the stored instance, shared by all callers,
 * and the accessors can run in any order.
 */
package org.ixnora.model.station.sludge;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.SludgeEndOfLife;

public class Spreadings {
    
    private static SludgeEndOfLife spreading1; // 1 marked as first
    private static SludgeEndOfLife spreading2;
    
    private static SludgeEndOfLife otherSpreading1; // 1 marked as fourth

    private static SludgeEndOfLife spreading3;
    
    /**
     * Looks up the same key "spreading1" as spreading1() but caches a separate object, built with
     * 4 and false rather than 1 and true.
     */
    public static SludgeEndOfLife otherSpreading1() {
        if (otherSpreading1 == null) {
            otherSpreading1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("spreading1"), otherSpreading1,
                    4, Dimensionless.UNIT, false);
        }
        return otherSpreading1;
    }
    
    public static SludgeEndOfLife spreading1() {
        if (spreading1 == null) {
            spreading1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("spreading1"), spreading1,
                    1, Dimensionless.UNIT, true);
        }
        return spreading1;
    }
    
    public static SludgeEndOfLife spreading2() {
        if (spreading2 == null) {
            spreading2 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("spreading2"), spreading2,
                    2, Dimensionless.UNIT, false);
        }
        return spreading2;
    }
    
    public static SludgeEndOfLife spreading3() {
        if (spreading3 == null) {
            spreading3 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("spreading3"), spreading3,
                    3, Dimensionless.UNIT, true);
        }
        return spreading3;
    }
    
}
