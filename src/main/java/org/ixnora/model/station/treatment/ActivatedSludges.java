/*
 * Lazily builds four fully populated ActivatedSludge objects, each cached in its own static field.
 * On the first call an accessor creates the object and registers it through ComponentInitializer
 * with a UUID key, a number, Dimensionless.UNIT and a flag. It then fills in metadata,
 * infrastructure, capacity, electric consumption, pathogen, sludge, five mass balances,
 * consumables and reagents. Variants 1 and 3 use infrastructure1, capacity 5, consumption 0.1 and
 * Sludges.sludge1(); variants 2 and 4 use infrastructure2, capacity 10, consumption 0.2 and
 * Sludges.sludge2(). Later calls return the cached object, and the accessors can be called in any
 * order.
 */
package org.ixnora.model.station.treatment;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.ComponentInitializer;
import org.pridero.model.MetadataModel;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.element.T1EdibleElement;
import org.ixnora.model.component.element.T1ReagentElement;
import org.ixnora.model.station.Infrastructures;
import org.ixnora.model.station.pathogen.PathogenModel;
import org.ixnora.model.station.sludge.Sludges;
import org.ixnora.model.station.treatment.mass_balance.carbon.CarbonMassBalances;
import org.ixnora.model.station.treatment.mass_balance.cto.CtoMassBalances;
import org.ixnora.model.station.treatment.mass_balance.etm.EtmMassBalances;
import org.ixnora.model.station.treatment.mass_balance.nitrogen.NitrogenMassBalances;
import org.ixnora.model.station.treatment.mass_balance.phosphorus.PhosphorusMassBalances;
import org.apache.commons.math3.util.BigReal;

public class ActivatedSludges {
    
    /**
     * Each field stays null until the matching accessor's first call and afterwards holds the
     * instance returned from then on.
     */
    private static ActivatedSludge activatedSludge1;
    private static ActivatedSludge activatedSludge2;
    private static ActivatedSludge activatedSludge3;
    private static ActivatedSludge activatedSludge4;

    
    public static ActivatedSludge activatedSludge1() {
        if (activatedSludge1 == null) {
            activatedSludge1 = new ActivatedSludge();
            
            ComponentInitializer.initializeComponent(UUIDMap.getUUID("activatedSludge1"), activatedSludge1,
                    1, Dimensionless.UNIT, true);
            // Each sludge gets a new MetadataModel, so editing one sludge's description or image
            // never affects another.
            final MetadataModel metadata = new MetadataModel();
            metadata.setDescription("description 1");
            metadata.setImage("image 1");
            activatedSludge1.setMetadata(metadata);
            activatedSludge1.setInfrastructure(Infrastructures.infrastructure1());
            activatedSludge1.setCapacity(new BigReal("5"));
            activatedSludge1.setElectricConsumption(new BigReal("0.1"));
            // Each activated sludge gets its own new PathogenModel and, through Sludges.sludge1(),
            // its own SludgeModel, though the end-of-life components inside that model are shared
            // singletons.
            activatedSludge1.setPathogen(new PathogenModel());
            activatedSludge1.setSludge(Sludges.sludge1());
            // The five mass balances are fetched from their factories during each initialization;
            // whether those return shared or new objects is decided by the factories.
            activatedSludge1.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
            activatedSludge1.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
            activatedSludge1.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
            activatedSludge1.setEtmMassBalance(EtmMassBalances.etmMassBalance());
            activatedSludge1.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
            // consumables() and reagents() build a new list on each call, so no two activated
            // sludges hold the same list object; the elements come from ConsumableElements and
            // ReagentElements.
            activatedSludge1.setConsumables(consumables());
            activatedSludge1.setReagents(reagents());
        }
        return activatedSludge1;
    }
    
    /**
     * Differs from activatedSludge1() in its key, number, flag, metadata text, infrastructure,
     * capacity, consumption and sludge. Its mass balances, consumables and reagents come from the
     * same calls.
     */
    public static ActivatedSludge activatedSludge2() {
        if (activatedSludge2 == null) {
            activatedSludge2 = new ActivatedSludge();
            
            ComponentInitializer.initializeComponent(UUIDMap.getUUID("activatedSludge2"), activatedSludge2,
                    2, Dimensionless.UNIT, false);
            final MetadataModel metadata = new MetadataModel();
            metadata.setDescription("description 2");
            metadata.setImage("image 2");
            activatedSludge2.setMetadata(metadata);
            activatedSludge2.setInfrastructure(Infrastructures.infrastructure2());
            activatedSludge2.setCapacity(new BigReal("10"));
            activatedSludge2.setElectricConsumption(new BigReal("0.2"));
            activatedSludge2.setPathogen(new PathogenModel());
            activatedSludge2.setSludge(Sludges.sludge2());
            activatedSludge2.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
            activatedSludge2.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
            activatedSludge2.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
            activatedSludge2.setEtmMassBalance(EtmMassBalances.etmMassBalance());
            activatedSludge2.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
            activatedSludge2.setConsumables(consumables());
            activatedSludge2.setReagents(reagents());
        }
        return activatedSludge2;
    }
    
    /**
     * Repeats activatedSludge1()'s infrastructure, capacity, consumption and sludge recipe, but it
     * is a separate cached object under key "activatedSludge3", built with 3 and true. Its
     * SludgeModel is a new one, not the one held by activatedSludge1.
     */
    public static ActivatedSludge activatedSludge3() {
        if (activatedSludge3 == null) {
            activatedSludge3 = new ActivatedSludge();
            
            ComponentInitializer.initializeComponent(UUIDMap.getUUID("activatedSludge3"), activatedSludge3,
                    3, Dimensionless.UNIT, true);
            final MetadataModel metadata = new MetadataModel();
            metadata.setDescription("description 3");
            metadata.setImage("image 3");
            activatedSludge3.setMetadata(metadata);
            activatedSludge3.setInfrastructure(Infrastructures.infrastructure1());
            activatedSludge3.setCapacity(new BigReal("5"));
            activatedSludge3.setElectricConsumption(new BigReal("0.1"));
            activatedSludge3.setPathogen(new PathogenModel());
            activatedSludge3.setSludge(Sludges.sludge1());
            activatedSludge3.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
            activatedSludge3.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
            activatedSludge3.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
            activatedSludge3.setEtmMassBalance(EtmMassBalances.etmMassBalance());
            activatedSludge3.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
            activatedSludge3.setConsumables(consumables());
            activatedSludge3.setReagents(reagents());
        }
        return activatedSludge3;
    }
    
    /**
     * Mirrors activatedSludge2() with key "activatedSludge4", number 4 and flag false, again with
     * its own SludgeModel from Sludges.sludge2().
     */
    public static ActivatedSludge activatedSludge4() {
        if (activatedSludge4 == null) {
            activatedSludge4 = new ActivatedSludge();
            
            ComponentInitializer.initializeComponent(UUIDMap.getUUID("activatedSludge4"), activatedSludge4,
                    4, Dimensionless.UNIT, false);
            final MetadataModel metadata = new MetadataModel();
            metadata.setDescription("description 4");
            metadata.setImage("image 4");
            activatedSludge4.setMetadata(metadata);
            activatedSludge4.setInfrastructure(Infrastructures.infrastructure2());
            activatedSludge4.setCapacity(new BigReal("10"));
            activatedSludge4.setElectricConsumption(new BigReal("0.2"));
            activatedSludge4.setPathogen(new PathogenModel());
            activatedSludge4.setSludge(Sludges.sludge2());
            activatedSludge4.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
            activatedSludge4.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
            activatedSludge4.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
            activatedSludge4.setEtmMassBalance(EtmMassBalances.etmMassBalance());
            activatedSludge4.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
            activatedSludge4.setConsumables(consumables());
            activatedSludge4.setReagents(reagents());
        }
        return activatedSludge4;
    }

    /**
     * Returns a new Guava ImmutableList holding consumable element 1 then element 2. The list
     * cannot be modified, and ImmutableList.of throws NullPointerException if either factory
     * returns null.
     */
    private static List<T1EdibleElement> consumables() {
        return ImmutableList.of(
                ConsumableElements.consumableElement1(),
                ConsumableElements.consumableElement2()
                );
    }

    /**
     * Builds the list of reagent elements 1 and 2 the same way, with the same immutability and the
     * same rejection of null.
     */
    private static List<T1ReagentElement> reagents() {
        return ImmutableList.of(
                ReagentElements.reagentElement1(),
                ReagentElements.reagentElement2()
                );
    }
    
}
