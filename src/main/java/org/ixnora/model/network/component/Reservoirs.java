/*
 * Builds two dam-reservoir fixtures on first request and keeps them in static fields, so every
 * later call in the same JVM returns the same object. Each getter creates the reservoir, passes it
 * to AssemblyInitializer with its own UUID key and settings, then attaches two material elements.
 */
package org.ixnora.model.network.component;

import static org.pridero.model.UUIDMap.getUUID;
import static org.ixnora.model.network.MaterialElements.materialElement1;
import static org.ixnora.model.network.MaterialElements.materialElement2;
import static org.ixnora.model.network.MaterialElements.materialElement3;
import static org.ixnora.model.network.MaterialElements.materialElement4;

import com.google.common.collect.Lists;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.AssemblyInitializer;
import org.ixnora.model.component.t1object.T1DamReservoir;

public class Reservoirs {

    /**
     * Null until reservoir1() first runs, then holds the cached instance.
     */
    private static T1DamReservoir reservoir1;
    public static T1DamReservoir reservoir1() {
        if(reservoir1 == null) {
            reservoir1 = new T1DamReservoir();
            // The field is already set at this point, so a nested call to reservoir1() during
            // these steps gets this instance rather than building a second one.
            AssemblyInitializer.initializeAssembly(getUUID("reservoir1"), reservoir1, 1, Dimensionless.UNIT, true);
            reservoir1.setElements(Lists.newArrayList(materialElement1(), materialElement2()));
        }
        return reservoir1;
    }

    private static T1DamReservoir reservoir2;
    public static T1DamReservoir reservoir2() {
        if(reservoir2 == null) {
            reservoir2 = new T1DamReservoir();
            // Unlike reservoir1, this uses the number 2 and the flag false.
            AssemblyInitializer.initializeAssembly(getUUID("reservoir2"), reservoir2, 2, Dimensionless.UNIT, false);
            reservoir2.setElements(Lists.newArrayList(materialElement3(), materialElement4()));
        }
        return reservoir2;
    }
}
