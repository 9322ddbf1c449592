/*
 * Lazily creates and caches four manholes. Each is initialized with a UUID looked up by key, a
 * number matching its suffix, a dimensionless unit and a flag, then given a list of two material
 * elements. Odd-numbered manholes get flag true and material elements 1 and 2; even-numbered ones
 * get flag false and elements 3 and 4. Every call after the first returns the cached object
 * unchanged.
 */
package org.ixnora.model.network.component;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Manhole;
import org.ixnora.model.network.MaterialElements;

public class Manholes {

    /**
     * Each field is null until its method's first call; nothing here clears it.
     */
    private static T1Manhole manhole1;
    private static T1Manhole manhole2;
    private static T1Manhole manhole3;
    private static T1Manhole manhole4;


    public static T1Manhole manhole1() {
        if (manhole1 == null) {
            manhole1 = new T1Manhole();
            // Number 1 and flag true; manhole3 repeats this pattern with number 3, so the two
            // differ only in key and number.
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("manhole1"), manhole1, 1, Dimensionless.UNIT, true);
            manhole1.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return manhole1;
    }

    public static T1Manhole manhole2() {
        if (manhole2 == null) {
            manhole2 = new T1Manhole();
            // Number 2 and flag false, matched by manhole4 with number 4.
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("manhole2"), manhole2, 2, Dimensionless.UNIT, false);
            manhole2.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return manhole2;
    }

    public static T1Manhole manhole3() {
        if (manhole3 == null) {
            manhole3 = new T1Manhole();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("manhole3"), manhole3, 3, Dimensionless.UNIT, true);
            manhole3.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return manhole3;
    }

    public static T1Manhole manhole4() {
        if (manhole4 == null) {
            manhole4 = new T1Manhole();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("manhole4"), manhole4, 4, Dimensionless.UNIT, false);
            manhole4.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return manhole4;
    }

}
