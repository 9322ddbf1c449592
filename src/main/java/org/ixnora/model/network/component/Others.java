/*
 * Lazily creates and caches two other components measured in meters, like pipes. Each is
 * initialized with a UUID looked up by key, a number, SI.METER and a flag before receiving two
 * material elements. Other1 uses number 1, flag true and elements 1 and 2; other2 uses number 2,
 * flag false and elements 3 and 4.
 */
package org.ixnora.model.network.component;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.unit.SI;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Other;
import org.ixnora.model.network.MaterialElements;

public class Others {

    /**
     * Each field is null until first requested, then reused by every later call.
     */
    private static T1Other other1;
    private static T1Other other2;


    public static T1Other other1() {
        if (other1 == null) {
            other1 = new T1Other();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("other1"), other1, 1, SI.METER, true);
            other1.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return other1;
    }

    public static T1Other other2() {
        if (other2 == null) {
            other2 = new T1Other();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("other2"), other2, 2, SI.METER, false);
            other2.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return other2;
    }

}
