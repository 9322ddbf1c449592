/*
 * Lazily creates and caches two outlet assemblies held as T1Weir. Each is initialized with a UUID
 * looked up by key, a number, a dimensionless unit and a flag, then given two material elements.
 * Outlet1 uses number 1, flag true and elements 1 and 2; outlet2 uses number 2, flag false and
 * elements 3 and 4.
 */
package org.ixnora.model.network.component;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Weir;
import org.ixnora.model.network.MaterialElements;

public class Outlets {

    /**
     * Each field is null until first requested; PrimaryComponentElements wraps outlet1.
     */
    private static T1Weir outlet1;
    private static T1Weir outlet2;


    public static T1Weir outlet1() {
        if (outlet1 == null) {
            outlet1 = new T1Weir();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("outlet1"), outlet1, 1, Dimensionless.UNIT, true);
            outlet1.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return outlet1;
    }

    public static T1Weir outlet2() {
        if (outlet2 == null) {
            outlet2 = new T1Weir();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("outlet2"), outlet2, 2, Dimensionless.UNIT, false);
            outlet2.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return outlet2;
    }

}
