/*
 * Lazily creates and caches two inlet assemblies. Each is initialized with a UUID looked up by
 * key, a number, a dimensionless unit and a flag, and then given two material elements. Inlet1
 * gets number 1, flag true and material elements 1 and 2; inlet2 gets number 2, flag false and
 * elements 3 and 4.
 */
package org.ixnora.model.network.component;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Swallow;
import org.ixnora.model.network.MaterialElements;

public class Inlets {

    private static T1Swallow inlet1;
    private static T1Swallow inlet2;


    public static T1Swallow inlet1() {
        if (inlet1 == null) {
            inlet1 = new T1Swallow();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("inlet1"), inlet1, 1, Dimensionless.UNIT, true);
            // The list is built once; later calls return the same inlet with its original list.
            inlet1.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return inlet1;
    }

    public static T1Swallow inlet2() {
        if (inlet2 == null) {
            inlet2 = new T1Swallow();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("inlet2"), inlet2, 2, Dimensionless.UNIT, false);
            inlet2.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return inlet2;
    }

}
