/*
 * Lazily creates and caches four pipes measured in meters. Each is initialized with a UUID looked
 * up by key, a number equal to its suffix, SI.METER and a flag, then given two material elements.
 * Odd pipes use flag true with material elements 1 and 2; even pipes use flag false with elements
 * 3 and 4. Each pipe is built only once, and PrimaryComponentElements wraps pipe1.
 */
package org.ixnora.model.network.component;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.unit.SI;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Pipe;
import org.ixnora.model.network.MaterialElements;

public class Pipes {

    /**
     * Each field starts null, is set on the first call to its method and is never cleared
     * afterwards.
     */
    private static T1Pipe pipe1;
    private static T1Pipe pipe2;
    private static T1Pipe pipe3;
    private static T1Pipe pipe4;


    public static T1Pipe pipe1() {
        if (pipe1 == null) {
            pipe1 = new T1Pipe();
            // The unit here is meters, unlike the dimensionless unit used for inlets, manholes,
            // outlets and lift stations.
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("pipe1"), pipe1, 1, SI.METER, true);
            pipe1.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return pipe1;
    }

    public static T1Pipe pipe2() {
        if (pipe2 == null) {
            pipe2 = new T1Pipe();
            // Flag false, as for pipe4; both even pipes use material elements 3 and 4.
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("pipe2"), pipe2, 2, SI.METER, false);
            pipe2.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return pipe2;
    }

    public static T1Pipe pipe3() {
        if (pipe3 == null) {
            pipe3 = new T1Pipe();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("pipe3"), pipe3, 3, SI.METER, true);
            pipe3.setElements(
                    newArrayList(
                            MaterialElements.materialElement1(),
                            MaterialElements.materialElement2()
                    )
            );
        }
        return pipe3;
    }

    public static T1Pipe pipe4() {
        if (pipe4 == null) {
            pipe4 = new T1Pipe();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("pipe4"), pipe4, 4, SI.METER, false);
            pipe4.setElements(
                    newArrayList(
                            MaterialElements.materialElement3(),
                            MaterialElements.materialElement4()
                    )
            );
        }
        return pipe4;
    }

}
