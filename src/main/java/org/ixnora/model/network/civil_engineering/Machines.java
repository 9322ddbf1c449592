/*
 * Lazily creates and caches four engine instances, one per static field, so every caller of the
 * same method gets the same object. On the first call, each method creates the engine and passes
 * LciaComponentInitializer a UUID looked up by key, a number, the hour unit and a flag. It then
 * fills the off-site and on-site endpoint and midpoint recipes from the same hour-based builders.
 * The element factories in MachineElements and CivilEngineeringElements read these instances.
 */
package org.ixnora.model.network.civil_engineering;

import javax.measure.unit.NonSI;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpointBuilder;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpointBuilder;
import org.ixnora.model.component.t1object.T1Engine;

public class Machines {

    /**
     * Each field stays null until its method is first called and is never reset, so later calls
     * skip initialization.
     */
    private static T1Engine t1Engine1;
    private static T1Engine t1Engine2;
    private static T1Engine otherMachine2;
    private static T1Engine t1Engine3;

    public static T1Engine machine1() {
        if (t1Engine1 == null) {
            t1Engine1 = new T1Engine();
            // Machine1 gets number 1 and flag true; machine2 gets number 2 and flag false, and
            // machine3 gets number 3 and flag true.
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("machine1"), t1Engine1, 1, NonSI.HOUR, true);
            // Off-site and on-site recipes each come from their own builder call, four calls per
            // engine, all with the hour unit.
            t1Engine1.setOffSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            t1Engine1.setOffSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
            t1Engine1.setOnSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            t1Engine1.setOnSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
        }
        return t1Engine1;
    }

    public static T1Engine machine2() {
        if (t1Engine2 == null) {
            t1Engine2 = new T1Engine();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("machine2"), t1Engine2, 2, NonSI.HOUR, false);
            t1Engine2.setOffSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            t1Engine2.setOffSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
            t1Engine2.setOnSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            t1Engine2.setOnSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
        }
        return t1Engine2;
    }

    public static T1Engine machine3() {
        if (t1Engine3 == null) {
            t1Engine3 = new T1Engine();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("machine3"), t1Engine3, 3, NonSI.HOUR, true);
            t1Engine3.setOffSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            t1Engine3.setOffSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
            t1Engine3.setOnSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            t1Engine3.setOnSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
        }
        return t1Engine3;
    }

    // Separate instance that shares the UUID of machine2
    public static T1Engine otherMachine2() {
        if (otherMachine2 == null) {
            otherMachine2 = new T1Engine();
            // Looks up the machine2 key, so this instance gets the same UUID as machine2 but
            // number 4 and flag true instead of 2 and false. MachineElements.machineElement5 wraps
            // this instance.
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("machine2"), otherMachine2, 4, NonSI.HOUR, true);
            otherMachine2.setOffSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            otherMachine2.setOffSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
            otherMachine2.setOnSiteRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(NonSI.HOUR));
            otherMachine2.setOnSiteRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(NonSI.HOUR));
        }
        return otherMachine2;
    }

}
