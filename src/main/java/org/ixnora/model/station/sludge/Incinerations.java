/*
 * Lazily builds four SludgeEndOfLife objects and caches each in its own static field. On its first
 * call an accessor creates the object and stores it. It then passes the object to
 * LciaComponentInitializer with a UUID looked up by key, a number, Dimensionless.UNIT and a flag.
 * Every later call returns that same instance, so all callers share it and see any change made to
 * it. The accessors do not depend on each other and may be called in any order.
 */
package org.ixnora.model.station.sludge;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.SludgeEndOfLife;

public class Incinerations {
    
    private static SludgeEndOfLife incineration1;
    private static SludgeEndOfLife incineration2;
    
    /**
     * Shares the UUID key "incineration2" with incineration2() but is a separate cached object,
     * initialized with 4 and true instead of 2 and false.
     */
    private static SludgeEndOfLife otherIncineration2;
    
    private static SludgeEndOfLife incineration3;
    
    public static SludgeEndOfLife incineration1() {
        if (incineration1 == null) {
            incineration1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("incineration1"), incineration1,
                    1, Dimensionless.UNIT, true);
        }
        return incineration1;
    }
    
    public static SludgeEndOfLife incineration2() {
        if (incineration2 == null) {
            incineration2 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("incineration2"), incineration2,
                    2, Dimensionless.UNIT, false);
        }
        return incineration2;
    }
    
    public static SludgeEndOfLife incineration3() {
        if (incineration3 == null) {
            incineration3 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("incineration3"), incineration3,
                    3, Dimensionless.UNIT, true);
        }
        return incineration3;
    }
    
    public static SludgeEndOfLife otherIncineration2() {
        if (otherIncineration2 == null) {
            otherIncineration2 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("incineration2"), otherIncineration2,
                    4, Dimensionless.UNIT, true);
        }
        return otherIncineration2;
    }
    
}
