/*
 * Provides three lazily cached complete-network assemblies. On the first call, each accessor
 * creates a SewerRR and lets QuaternaryAssemblyInitializer stamp it with a UUID looked up by name,
 * an index, a dimensionless unit and a flag. It then sets a connection count and fills four
 * element tiers: primary components, subset networks, sub-networks and civil-engineering elements.
 * Later calls return the same object.
 */
package org.ixnora.model.network.assembly;

import static com.google.common.collect.Lists.newArrayList;
import static org.ixnora.model.network.assembly.SubNetworkElements.*;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.*;
import static org.ixnora.model.network.civil_engineering.CivilEngineeringElements.*;
import static org.ixnora.model.network.component.PrimaryComponentElements.*;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.QuaternaryAssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.SewerRR;
import org.apache.commons.math3.util.BigReal;

public class CompleteNetworks {

    /**
     * Each field is filled by its accessor and then reused, so all callers and tests share one
     * mutable instance per network.
     */
    private static SewerRR completeNetwork1;
    private static SewerRR completeNetwork2;
    private static SewerRR completeNetwork3;


    public static SewerRR completeNetwork1() {
        if (completeNetwork1 == null) {
            completeNetwork1 = new SewerRR();
            QuaternaryAssemblyInitializer.initializeAssembly(
                    UUIDMap.getUUID("network1"),
                    completeNetwork1,
                    1,
                    Dimensionless.UNIT,
                    true);
            // Network 1 takes elements 1 and 2 in every tier: primary components, subset networks,
            // sub-networks and civil engineering. It has 5 connections, against 10 for the other
            // two networks.
            completeNetwork1.setConnections(new BigReal("5"));
            completeNetwork1.setFirstElements(newArrayList(primaryComponentElement1(), primaryComponentElement2()));
            completeNetwork1.setSecondElements(newArrayList(subsetNetworkElement1(), subsetNetworkElement2()));
            completeNetwork1.setThirdElements(newArrayList(subNetworkElement1(), subNetworkElement2()));
            completeNetwork1.setFourthElements(newArrayList(civilEngineeringElement1(), civilEngineeringElement2()));
        }
        return completeNetwork1;
    }

    public static SewerRR completeNetwork2() {
        if (completeNetwork2 == null) {
            completeNetwork2 = new SewerRR();
            QuaternaryAssemblyInitializer.initializeAssembly(
                    UUIDMap.getUUID("network2"),
                    completeNetwork2,
                    2,
                    Dimensionless.UNIT,
                    false);
            completeNetwork2.setConnections(new BigReal("10"));
            completeNetwork2.setFirstElements(newArrayList(primaryComponentElement3(), primaryComponentElement4()));
            completeNetwork2.setSecondElements(newArrayList(subsetNetworkElement3(), subsetNetworkElement4()));
            // Network 2 is the only one with four sub-network elements (3 to 6). Its other tiers
            // match network 3.
            completeNetwork2.setThirdElements(newArrayList(subNetworkElement3(), subNetworkElement4(), subNetworkElement5(), subNetworkElement6()));
            completeNetwork2.setFourthElements(newArrayList(civilEngineeringElement3(), civilEngineeringElement4()));
        }
        return completeNetwork2;
    }

    /**
     * Network 3 repeats network 2's connections and its first, second and fourth tiers, but takes
     * only sub-network elements 3 and 4. It is registered under its own UUID key with index 3, and
     * the tests pair it with network 1.
     */
    public static SewerRR completeNetwork3() {
        if (completeNetwork3 == null) {
            completeNetwork3 = new SewerRR();
            QuaternaryAssemblyInitializer.initializeAssembly(
                    UUIDMap.getUUID("network3"),
                    completeNetwork3,
                    3,
                    Dimensionless.UNIT,
                    false);
            completeNetwork3.setConnections(new BigReal("10"));
            completeNetwork3.setFirstElements(newArrayList(primaryComponentElement3(), primaryComponentElement4()));
            completeNetwork3.setSecondElements(newArrayList(subsetNetworkElement3(), subsetNetworkElement4()));
            completeNetwork3.setThirdElements(newArrayList(subNetworkElement3(), subNetworkElement4()));
            completeNetwork3.setFourthElements(newArrayList(civilEngineeringElement3(), civilEngineeringElement4()));
        }
        return completeNetwork3;
    }

}
