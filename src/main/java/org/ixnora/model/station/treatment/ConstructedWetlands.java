/*
 * Builds four fixed constructed-wetland objects. Each is created on its first request, stored in a
 * static field and returned unchanged on later calls. Each accessor first registers the wetland
 * through ComponentInitializer with an identifier looked up by name. It then attaches metadata,
 * infrastructure, capacity, electric consumption, a new pathogen model, sludge, five mass balances
 * and two-entry lists of consumables and reagents. Wetlands 1 and 3 share the same infrastructure,
 * sludge and figures, as do 2 and 4, so the pairs differ only in identifier, number, metadata and
 * the initializer flag.
 */
package org.ixnora.model.station.treatment;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.ComponentInitializer;
import org.pridero.model.MetadataModel;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.ConstructedWetland;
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

public class ConstructedWetlands {
   /**
    * Each field stays null until its accessor first runs. After that the same object is handed to
    * every caller, so a change made through one reference is seen by all later callers of that
    * accessor.
    */
   private static ConstructedWetland
         constructedWetland1,
         constructedWetland2,
         constructedWetland3,
         constructedWetland4;

   /**
    * Builds wetland 1 on the first call only, setting the component up through the initializer
    * before any other property. It is the only one of the four accessors that passes true as the
    * last initializer argument.
    */
   public static ConstructedWetland constructedWetland1() {
      if (constructedWetland1 == null) {
         constructedWetland1 = new ConstructedWetland();

         // The identifier is taken from UUIDMap under the key "constructedWetland1", and the
         // number passed next matches the accessor's own suffix.
         ComponentInitializer.initializeComponent(
               UUIDMap.getUUID("constructedWetland1"),
               constructedWetland1,
               1,
               Dimensionless.UNIT,
               true);

         MetadataModel metadata = new MetadataModel();
         metadata.setDescription("description 1");
         metadata.setImage("image 1");
         constructedWetland1.setMetadata(metadata);

         constructedWetland1.setInfrastructure(Infrastructures.infrastructure1());
         // Capacity and consumption are built from decimal strings, so 5 and 0.1 keep their exact
         // decimal value rather than a binary double approximation.
         constructedWetland1.setCapacity(new BigReal("5"));
         constructedWetland1.setElectricConsumption(new BigReal("0.1"));
         // Each wetland gets its own new PathogenModel, unlike infrastructure and sludge, which
         // come from other fixture accessors.
         constructedWetland1.setPathogen(new PathogenModel());
         constructedWetland1.setSludge(Sludges.sludge1());
         // The carbon and CTO factories build a new model on every call, so each wetland holds its
         // own copies of those balances with equal values.
         constructedWetland1.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
         constructedWetland1.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
         constructedWetland1.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
         constructedWetland1.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
         constructedWetland1.setEtmMassBalance(EtmMassBalances.etmMassBalance());

         // consumables() and reagents() run again for every wetland, so each wetland gets a fresh
         // list whose element wrappers are newly built too.
         constructedWetland1.setConsumables(consumables());
         constructedWetland1.setReagents(reagents());
      }
      return constructedWetland1;
   }

   /**
    * Builds wetland 2 once, with infrastructure 2, capacity 10, consumption 0.2, sludge 2 and
    * false as the initializer flag.
    */
   public static ConstructedWetland constructedWetland2() {
      if (constructedWetland2 == null) {
         constructedWetland2 = new ConstructedWetland();

         ComponentInitializer.initializeComponent(
               UUIDMap.getUUID("constructedWetland2"),
               constructedWetland2,
               2,
               Dimensionless.UNIT,
               false);

         MetadataModel metadata = new MetadataModel();
         metadata.setDescription("description 2");
         metadata.setImage("image 2");
         constructedWetland2.setMetadata(metadata);

         constructedWetland2.setInfrastructure(Infrastructures.infrastructure2());
         constructedWetland2.setCapacity(new BigReal("10"));
         constructedWetland2.setElectricConsumption(new BigReal("0.2"));
         constructedWetland2.setPathogen(new PathogenModel());
         constructedWetland2.setSludge(Sludges.sludge2());
         constructedWetland2.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
         constructedWetland2.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
         constructedWetland2.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
         constructedWetland2.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
         constructedWetland2.setEtmMassBalance(EtmMassBalances.etmMassBalance());

         constructedWetland2.setConsumables(consumables());
         constructedWetland2.setReagents(reagents());
      }
      return constructedWetland2;
   }

   /**
    * Wetland 3 repeats wetland 1's infrastructure, capacity 5, consumption 0.1 and sludge 1, but
    * passes false to the initializer and uses its own key and metadata.
    */
   public static ConstructedWetland constructedWetland3() {
      if (constructedWetland3 == null) {
         constructedWetland3 = new ConstructedWetland();

         ComponentInitializer.initializeComponent(
               UUIDMap.getUUID("constructedWetland3"),
               constructedWetland3,
               3,
               Dimensionless.UNIT,
               false);

         MetadataModel metadata = new MetadataModel();
         metadata.setDescription("description 3");
         metadata.setImage("image 3");
         constructedWetland3.setMetadata(metadata);

         constructedWetland3.setInfrastructure(Infrastructures.infrastructure1());
         constructedWetland3.setCapacity(new BigReal("5"));
         constructedWetland3.setElectricConsumption(new BigReal("0.1"));
         constructedWetland3.setPathogen(new PathogenModel());
         constructedWetland3.setSludge(Sludges.sludge1());
         constructedWetland3.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
         constructedWetland3.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
         constructedWetland3.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
         constructedWetland3.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
         constructedWetland3.setEtmMassBalance(EtmMassBalances.etmMassBalance());

         constructedWetland3.setConsumables(consumables());
         constructedWetland3.setReagents(reagents());
      }
      return constructedWetland3;
   }

   /**
    * Wetland 4 mirrors wetland 2's figures under its own key, number and metadata.
    */
   public static ConstructedWetland constructedWetland4() {
      if (constructedWetland4 == null) {
         constructedWetland4= new ConstructedWetland();

         ComponentInitializer.initializeComponent(
               UUIDMap.getUUID("constructedWetland4"),
               constructedWetland4,
               4,
               Dimensionless.UNIT,
               false);

         MetadataModel metadata = new MetadataModel();
         metadata.setDescription("description 4");
         metadata.setImage("image 4");
         constructedWetland4.setMetadata(metadata);

         constructedWetland4.setInfrastructure(Infrastructures.infrastructure2());
         constructedWetland4.setCapacity(new BigReal("10"));
         constructedWetland4.setElectricConsumption(new BigReal("0.2"));
         constructedWetland4.setPathogen(new PathogenModel());
         constructedWetland4.setSludge(Sludges.sludge2());
         constructedWetland4.setNitrogenMassBalance(NitrogenMassBalances.nitrogenMassBalance());
         constructedWetland4.setPhosphorusMassBalance(PhosphorusMassBalances.phosphorusMassBalance());
         constructedWetland4.setCarbonMassBalance(CarbonMassBalances.carbonMassBalance());
         constructedWetland4.setCtoMassBalance(CtoMassBalances.ctoMassBalance());
         constructedWetland4.setEtmMassBalance(EtmMassBalances.etmMassBalance());

         constructedWetland4.setConsumables(consumables());
         constructedWetland4.setReagents(reagents());
      }
      return constructedWetland4;
   }

   /**
    * Returns an immutable two-entry list of consumable elements with counts 1.0 and 2.0.
    * ImmutableList.of throws NullPointerException if either factory returns null, and the list
    * cannot be added to or removed from.
    */
   private static List<T1EdibleElement> consumables() {
      return ImmutableList.of(
            ConsumableElements.consumableElement1(),
            ConsumableElements.consumableElement2());
   }

   /**
    * Same shape as consumables(), pairing reagent 1 and reagent 2 with counts 1.0 and 2.0.
    */
   private static List<T1ReagentElement> reagents() {
      return ImmutableList.of(
            ReagentElements.reagentElement1(),
            ReagentElements.reagentElement2());
   }
}
