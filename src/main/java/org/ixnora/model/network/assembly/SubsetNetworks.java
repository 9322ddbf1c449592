/*
 * Lazily builds and caches six SewerSE networks, each with two element lists (primary components
 * and civil engineering elements) and no nested networks. Each accessor builds its object only
 * while its static field is null. It passes a UUID looked up under its own name, its index,
 * Dimensionless.UNIT and a flag to BinaryAssemblyInitializer, then sets connections and the two
 * lists; later calls return that same object. The values follow the SubNetworks pattern:
 * connections 5 × n, flag true for odd n and false for even n, elements 1 and 2 for odd n and 3
 * and 4 for even n, with subsetNetwork6 taking primary elements 3 through 7.
 */
package org.ixnora.model.network.assembly;

import com.google.common.collect.Lists;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.BinaryAssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.network.civil_engineering.CivilEngineeringElements;
import org.ixnora.model.network.component.PrimaryComponentElements;
import org.apache.commons.math3.util.BigReal;

/**
 * The class holds only static state, and callers use it without creating an instance.
 */
public class SubsetNetworks {

    /**
     * These are cache slots, null until first requested. SubsetNetworkElements reads them for
     * every wrapper it builds, so each wrapper of a given index points at the same object.
     */
    private static SewerSE subsetNetwork1;
    private static SewerSE subsetNetwork2;
    private static SewerSE subsetNetwork3;
    private static SewerSE subsetNetwork4;
    private static SewerSE subsetNetwork5;
    private static SewerSE subsetNetwork6;

    /**
     * Index 1, flag true, connections 5, with primary elements 1 and 2 and civil elements 1 and 2.
     * subsetNetwork3 and subsetNetwork5 are the same apart from index and connections.
     */
    public static SewerSE subsetNetwork1() {
        // This null test is the only thing that prevents a second build. Because the instance is
        // kept, a change made by one caller is seen by every later caller.
        if (subsetNetwork1 == null) {
            //new binary assembly
            subsetNetwork1 = new SewerSE();
            //assembly initialisation
            BinaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subsetNetwork1"),
                                                         subsetNetwork1,
                                                         1,
                                                         Dimensionless.UNIT,
                                                         true);
            //assembly raw variable data
            subsetNetwork1.setConnections(new BigReal("5"));
            //assembly elements
            subsetNetwork1.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement1(),
                                                               PrimaryComponentElements.primaryComponentElement2()}));
            // This is the last list set on a SewerSE; unlike the SewerSR networks, no third list
            // is set here.
            subsetNetwork1.setSecondElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement1(),
                                                                CivilEngineeringElements.civilEngineeringElement2()}));
        }

        // Returns the cached instance whether or not this call built it.
        return subsetNetwork1;
    }

    /**
     * Index 2, flag false, connections 10, with primary and civil elements 3 and 4.
     */
    public static SewerSE subsetNetwork2() {
        // This may already be set when a test calls the accessor directly, because subNetwork1
        // builds it through subsetNetworkElement2. The returned object is the same either way.
        if (subsetNetwork2 == null) {
            //new binary assembly
            subsetNetwork2 = new SewerSE();
            //assembly initialisation
            BinaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subsetNetwork2"),
                                                         subsetNetwork2,
                                                         2,
                                                         Dimensionless.UNIT,
                                                         false);
            //assembly raw variable data
            subsetNetwork2.setConnections(new BigReal("10"));
            //assembly elements
            subsetNetwork2.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement3(),
                                                               PrimaryComponentElements.primaryComponentElement4()}));
            // These are the same civil elements 3 and 4 that subNetwork2, subNetwork4 and
            // subNetwork6 use for their third lists.
            subsetNetwork2.setSecondElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement3(),
                                                                CivilEngineeringElements.civilEngineeringElement4()}));
        }

        return subsetNetwork2;
    }

    /**
     * Repeats subsetNetwork1's elements with index 3 and connections 15; subNetwork2 reaches it
     * through subsetNetworkElement3.
     */
    public static SewerSE subsetNetwork3() {
        if (subsetNetwork3 == null) {
            //new binary assembly
            subsetNetwork3 = new SewerSE();
            //assembly initialisation
            BinaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subsetNetwork3"),
                                                         subsetNetwork3,
                                                         3,
                                                         Dimensionless.UNIT,
                                                         true);
            //assembly raw variable data
            subsetNetwork3.setConnections(new BigReal("15"));
            //assembly elements
            subsetNetwork3.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement1(),
                                                               PrimaryComponentElements.primaryComponentElement2()}));
            subsetNetwork3.setSecondElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement1(),
                                                                CivilEngineeringElements.civilEngineeringElement2()}));
        }

        return subsetNetwork3;
    }

    /**
     * Repeats subsetNetwork2's elements with index 4 and connections 20; subNetwork2, subNetwork4
     * and subNetwork6 reach it through subsetNetworkElement4.
     */
    public static SewerSE subsetNetwork4() {
        if (subsetNetwork4 == null) {
            //new binary assembly
            subsetNetwork4 = new SewerSE();
            //assembly initialisation
            BinaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subsetNetwork4"),
                                                         subsetNetwork4,
                                                         4,
                                                         Dimensionless.UNIT,
                                                         false);
            //assembly raw variable data
            subsetNetwork4.setConnections(new BigReal("20"));
            //assembly elements
            subsetNetwork4.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement3(),
                                                               PrimaryComponentElements.primaryComponentElement4()}));
            subsetNetwork4.setSecondElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement3(),
                                                                CivilEngineeringElements.civilEngineeringElement4()}));
        }

        return subsetNetwork4;
    }

    /**
     * Repeats subsetNetwork1's elements with index 5 and connections 25. It is reached only from
     * subNetwork6, through subsetNetworkElement5.
     */
    public static SewerSE subsetNetwork5() {
        if (subsetNetwork5 == null) {
            //new binary assembly
            subsetNetwork5 = new SewerSE();
            //assembly initialisation
            BinaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subsetNetwork5"),
                                                         subsetNetwork5,
                                                         5,
                                                         Dimensionless.UNIT,
                                                         true);
            //assembly raw variable data
            subsetNetwork5.setConnections(new BigReal("25"));
            //assembly elements
            subsetNetwork5.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement1(),
                                                               PrimaryComponentElements.primaryComponentElement2()}));
            subsetNetwork5.setSecondElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement1(),
                                                                CivilEngineeringElements.civilEngineeringElement2()}));
        }

        return subsetNetwork5;
    }

    /**
     * Index 6, flag false, connections 30, with the longest primary list (elements 3 through 7,
     * five in all) and civil elements 3 and 4.
     */
    public static SewerSE subsetNetwork6() {
        if (subsetNetwork6 == null) {
            //new binary assembly
            subsetNetwork6 = new SewerSE();
            //assembly initialisation
            BinaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subsetNetwork6"),
                                                         subsetNetwork6,
                                                         6,
                                                         Dimensionless.UNIT,
                                                         false);
            //assembly raw variable data
            subsetNetwork6.setConnections(new BigReal("30"));
            //assembly elements
            subsetNetwork6.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement3(),
                                                               PrimaryComponentElements.primaryComponentElement4(),
                                                               PrimaryComponentElements.primaryComponentElement5(),
                                                               PrimaryComponentElements.primaryComponentElement6(),
                                                               PrimaryComponentElements.primaryComponentElement7()}));
            // The civil list stays at two elements even though the primary list above grew to
            // five.
            subsetNetwork6.setSecondElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement3(),
                                                                CivilEngineeringElements.civilEngineeringElement4()}));
        }

        // Later calls return this same object without touching its lists again.
        return subsetNetwork6;
    }
}
