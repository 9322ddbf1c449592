/*
 * Holds three lazily created material singletons. The first call to each accessor builds a
 * T1Material and passes it to LciaComponentInitializer with a UUID looked up by name. Every later
 * call returns that same object.
 */
package org.ixnora.model.network;

import javax.measure.unit.SI;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Material;

public class Materials {

    /**
     * Each field is set on the first call to its accessor and never reset, so its initializer runs
     * once per class loader.
     */
    private static T1Material t1Material1;
    private static T1Material t1Material2;
    private static T1Material t1Material3;

    public static T1Material material1() {
        if (t1Material1 == null) {
            t1Material1 = new T1Material();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("material1"), t1Material1, 1, SI.KILOGRAM, true);
        }
        return t1Material1;
    }

    public static T1Material material2() {
        if (t1Material2 == null) {
            t1Material2 = new T1Material();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("material2"), t1Material2, 2, SI.KILOGRAM, false);
        }
        return t1Material2;
    }

    public static T1Material material3() {
        if (t1Material3 == null) {
            t1Material3 = new T1Material();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("material3"), t1Material3, 3, SI.KILOGRAM, false);
        }
        return t1Material3;
    }

}
