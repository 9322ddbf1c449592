/*
 * Lazily creates and caches two lift stations. Each is initialized with a UUID looked up by key, a
 * number, a dimensionless unit and a flag, then given an electric consumption and two material
 * elements. The first station uses number 1, flag true, consumption 1.0 and elements 1 and 2; the
 * second uses 2, false, 2.0 and elements 3 and 4.
 */
package org.ixnora.model.network.component;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1LiftStation;
import org.ixnora.model.network.MaterialElements;
import org.apache.commons.math3.util.BigReal;

public class LiftStations {

    private static T1LiftStation liftStation1;
    private static T1LiftStation liftStation2;


    public static T1LiftStation liftStation1() {
        if (liftStation1 == null) {
            liftStation1 = new T1LiftStation();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("liftStation1"), liftStation1, 1, Dimensionless.UNIT, true);
            // Electric consumption is set after the shared initializer call. It is the one field
            // set here that the inlet, manhole, pipe, outlet and other factories do not set.
            liftStation1.setElectricConsumption(new BigReal("1.0"));
            liftStation1.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return liftStation1;
    }

    public static T1LiftStation liftStation2() {
        if (liftStation2 == null) {
            liftStation2 = new T1LiftStation();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("liftStation2"), liftStation2, 2, Dimensionless.UNIT, false);
            liftStation2.setElectricConsumption(new BigReal("2.0"));
            liftStation2.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return liftStation2;
    }

}
