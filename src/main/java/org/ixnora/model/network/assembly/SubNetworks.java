/*
 * Lazily builds and caches six SewerSR networks, one per static field, each filled with three
 * element lists drawn from PrimaryComponentElements, SubsetNetworkElements and
 * CivilEngineeringElements. On the first call, each accessor creates its object, hands it to
 * TernaryAssemblyInitializer with a UUID looked up under its own name, then sets a connections
 * value and the three lists; later calls return that same object. The six follow a pattern: index
 * n gets connections 5 × n, odd indexes pass true to the initializer and even ones pass false, and
 * odd ones use elements 1 and 2 while even ones use 3 and 4, except that subNetwork6 takes more.
 */
package org.ixnora.model.network.assembly;

import com.google.common.collect.Lists;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.TernaryAssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.element.CivilEngineeringElement;
import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubsetNetworkElement;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.network.civil_engineering.CivilEngineeringElements;
import org.ixnora.model.network.component.PrimaryComponentElements;
import org.apache.commons.math3.util.BigReal;

public class SubNetworks {

    /**
     * There is one cache slot per accessor, and null means not built yet. Once set, a field is
     * never reset, so every later caller shares the same mutable object.
     */
    private static SewerSR subNetwork1;
    private static SewerSR subNetwork2;
    private static SewerSR subNetwork3;
    private static SewerSR subNetwork4;
    private static SewerSR subNetwork5;
    private static SewerSR subNetwork6;

    /**
     * This is the odd-indexed pattern: initializer flag true, connections 5, and elements numbered
     * 1 and 2 in all three lists. subNetwork3 and subNetwork5 use the same elements and differ
     * only in index and connections.
     */
    public static SewerSR subNetwork1() {
        // The null test is the only guard against rebuilding. After the first call the whole block
        // is skipped, so edits made to the returned object persist for later callers.
        if (subNetwork1 == null) {
            //new ternary assembly
            subNetwork1 = new SewerSR();
            //assembly initialisation
            TernaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subNetwork1"),
                                                          subNetwork1,
                                                          1,
                                                          Dimensionless.UNIT,
                                                          true);
            //assembly raw variable data
            subNetwork1.setConnections(new BigReal("5"));
            //assembly elements
            subNetwork1.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement1(),
                                                            PrimaryComponentElements.primaryComponentElement2()}));
            // This list holds SubsetNetworkElement wrappers. Through them, subNetwork1 also
            // reaches subsetNetwork1 and subsetNetwork2, which add two primary elements each on
            // top of the two set just above.
            subNetwork1.setSecondElements(Lists.newArrayList(new SubsetNetworkElement[]{SubsetNetworkElements.subsetNetworkElement1(),
                                                             SubsetNetworkElements.subsetNetworkElement2()}));
            // The third list uses the same CivilEngineeringElements factories that subsetNetwork1
            // uses for its second list.
            subNetwork1.setThirdElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement1(),
                                                            CivilEngineeringElements.civilEngineeringElement2()}));
        }

        return subNetwork1;
    }

    /**
     * This is the even-indexed pattern: flag false, connections 10 (2 × 5), and elements numbered
     * 3 and 4 in each list. subNetwork4 repeats these with connections 20.
     */
    public static SewerSR subNetwork2() {
        // The field is assigned before initialisation and the list setters run, so it holds a
        // fully populated object only once this block finishes.
        if (subNetwork2 == null) {
            //new ternary assembly
            subNetwork2 = new SewerSR();
            //assembly initialisation
            TernaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subNetwork2"),
                                                          subNetwork2,
                                                          2,
                                                          Dimensionless.UNIT,
                                                          false);
            //assembly raw variable data
            subNetwork2.setConnections(new BigReal("10"));
            //assembly elements
            subNetwork2.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement3(),
                                                            PrimaryComponentElements.primaryComponentElement4()}));
            // These wrap subsetNetwork3 and subsetNetwork4 with counts 3.0 and 4.0; those networks
            // hold primary elements 1 and 2, and 3 and 4, respectively.
            subNetwork2.setSecondElements(Lists.newArrayList(new SubsetNetworkElement[]{SubsetNetworkElements.subsetNetworkElement3(),
                                                             SubsetNetworkElements.subsetNetworkElement4()}));
            subNetwork2.setThirdElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement3(),
                                                            CivilEngineeringElements.civilEngineeringElement4()}));
        }

        return subNetwork2;
    }

    /**
     * Element choice and flag match subNetwork1; only index 3 and connections 15 differ, so two
     * networks built from identical parts stay distinct by UUID key and index.
     */
    public static SewerSR subNetwork3() {
        if (subNetwork3 == null) {
            //new ternary assembly
            subNetwork3 = new SewerSR();
            //assembly initialisation
            TernaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subNetwork3"),
                                                          subNetwork3,
                                                          3,
                                                          Dimensionless.UNIT,
                                                          true);
            //assembly raw variable data
            subNetwork3.setConnections(new BigReal("15"));
            //assembly elements
            subNetwork3.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement1(),
                                                            PrimaryComponentElements.primaryComponentElement2()}));
            subNetwork3.setSecondElements(Lists.newArrayList(new SubsetNetworkElement[]{SubsetNetworkElements.subsetNetworkElement1(),
                                                             SubsetNetworkElements.subsetNetworkElement2()}));
            subNetwork3.setThirdElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement1(),
                                                            CivilEngineeringElements.civilEngineeringElement2()}));
        }

        return subNetwork3;
    }

    /**
     * Mirrors subNetwork2 with index 4 and connections 20.
     */
    public static SewerSR subNetwork4() {
        if (subNetwork4 == null) {
            //new ternary assembly
            subNetwork4 = new SewerSR();
            //assembly initialisation
            TernaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subNetwork4"),
                                                          subNetwork4,
                                                          4,
                                                          Dimensionless.UNIT,
                                                          false);
            //assembly raw variable data
            subNetwork4.setConnections(new BigReal("20"));
            //assembly elements
            subNetwork4.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement3(),
                                                            PrimaryComponentElements.primaryComponentElement4()}));
            subNetwork4.setSecondElements(Lists.newArrayList(new SubsetNetworkElement[]{SubsetNetworkElements.subsetNetworkElement3(),
                                                             SubsetNetworkElements.subsetNetworkElement4()}));
            subNetwork4.setThirdElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement3(),
                                                            CivilEngineeringElements.civilEngineeringElement4()}));
        }

        return subNetwork4;
    }

    /**
     * Mirrors subNetwork1 with index 5 and connections 25.
     */
    public static SewerSR subNetwork5() {
        if (subNetwork5 == null) {
            //new ternary assembly
            subNetwork5 = new SewerSR();
            //assembly initialisation
            TernaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subNetwork5"),
                                                          subNetwork5,
                                                          5,
                                                          Dimensionless.UNIT,
                                                          true);
            //assembly raw variable data
            subNetwork5.setConnections(new BigReal("25"));
            //assembly elements
            subNetwork5.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement1(),
                                                            PrimaryComponentElements.primaryComponentElement2()}));
            subNetwork5.setSecondElements(Lists.newArrayList(new SubsetNetworkElement[]{SubsetNetworkElements.subsetNetworkElement1(),
                                                             SubsetNetworkElements.subsetNetworkElement2()}));
            subNetwork5.setThirdElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement1(),
                                                            CivilEngineeringElements.civilEngineeringElement2()}));
        }

        return subNetwork5;
    }

    /**
     * This is the largest network: flag false, connections 30, and lists of five, four and two
     * elements that start from the even set and extend it.
     */
    public static SewerSR subNetwork6() {
        if (subNetwork6 == null) {
            //new ternary assembly
            subNetwork6 = new SewerSR();
            //assembly initialisation
            TernaryAssemblyInitializer.initializeAssembly(UUIDMap.getUUID("subNetwork6"),
                                                          subNetwork6,
                                                          6,
                                                          Dimensionless.UNIT,
                                                          false);
            //assembly raw variable data
            subNetwork6.setConnections(new BigReal("30"));
            //assembly elements
            subNetwork6.setFirstElements(Lists.newArrayList(new PrimaryComponentElement[]{PrimaryComponentElements.primaryComponentElement3(),
                                                            PrimaryComponentElements.primaryComponentElement4(),
                                                            PrimaryComponentElements.primaryComponentElement5(),
                                                            PrimaryComponentElements.primaryComponentElement6(),
                                                            PrimaryComponentElements.primaryComponentElement7()}));
            // These are four subset wrappers with counts 3.0 to 6.0, wrapping subsetNetwork3
            // through subsetNetwork6. subsetNetwork6 itself holds five primary elements, so this
            // list fans out further than any other in the class.
            subNetwork6.setSecondElements(Lists.newArrayList(new SubsetNetworkElement[]{SubsetNetworkElements.subsetNetworkElement3(),
                                                             SubsetNetworkElements.subsetNetworkElement4(),
                                                             SubsetNetworkElements.subsetNetworkElement5(),
                                                             SubsetNetworkElements.subsetNetworkElement6()}));
            // The third list stays at the same two civil elements used by subNetwork2 and
            // subNetwork4.
            subNetwork6.setThirdElements(Lists.newArrayList(new CivilEngineeringElement[]{CivilEngineeringElements.civilEngineeringElement3(),
                                                            CivilEngineeringElements.civilEngineeringElement4()}));
        }

        return subNetwork6;
    }
}
