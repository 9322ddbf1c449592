/*
 * Lazily assembles one StationDatabase from the first two fixtures of each station component kind:
 * infrastructures, reagents, consumables, activated sludges, constructed wetlands, incinerations,
 * landfills and spreadings. The database is cached in a static field, so every caller receives the
 * same object. Its reagent, consumable and infrastructure entries are the same cached instances
 * their own factories return. The other-prefixed fixtures that reuse a UUID key stay out of the
 * database.
 */
package org.ixnora.model.station;

import static org.ixnora.model.station.Consumables.consumable1;
import static org.ixnora.model.station.Consumables.consumable2;
import static org.ixnora.model.station.Infrastructures.infrastructure1;
import static org.ixnora.model.station.Infrastructures.infrastructure2;
import static org.ixnora.model.station.Reagents.reagent1;
import static org.ixnora.model.station.Reagents.reagent2;
import static org.ixnora.model.station.sludge.Incinerations.incineration1;
import static org.ixnora.model.station.sludge.Incinerations.incineration2;
import static org.ixnora.model.station.sludge.Landfills.landfill1;
import static org.ixnora.model.station.sludge.Landfills.landfill2;
import static org.ixnora.model.station.sludge.Spreadings.spreading1;
import static org.ixnora.model.station.sludge.Spreadings.spreading2;
import static org.ixnora.model.station.treatment.ActivatedSludges.activatedSludge1;
import static org.ixnora.model.station.treatment.ActivatedSludges.activatedSludge2;
import static org.ixnora.model.station.treatment.ConstructedWetlands.constructedWetland1;
import static org.ixnora.model.station.treatment.ConstructedWetlands.constructedWetland2;

import com.google.common.collect.ImmutableList;

import org.ixnora.model.database.StationDatabase;

public class Stations {

  private static StationDatabase stationDatabase;

  public static StationDatabase station() {

    // The database is built once, on the first call; later calls skip the setters and return the
    // object filled that first time.
    if (stationDatabase == null) {
      stationDatabase = new StationDatabase();

      // ImmutableList.of rejects null entries, so each component factory must return a non-null
      // object here.
      stationDatabase.setInfrastructures(ImmutableList.of(infrastructure1(), infrastructure2()));
      stationDatabase.setReagents(ImmutableList.of(reagent1(), reagent2()));
      stationDatabase.setConsumables(ImmutableList.of(consumable1(), consumable2()));
      stationDatabase.setActivatedSludges(ImmutableList.of(activatedSludge1(), activatedSludge2()));
      stationDatabase.setConstructedWetlands(ImmutableList.of(constructedWetland1(), constructedWetland2()));
      stationDatabase.setIncinerations(ImmutableList.of(incineration1(), incineration2()));
      stationDatabase.setLandfills(ImmutableList.of(landfill1(), landfill2()));
      stationDatabase.setSpreadings(ImmutableList.of(spreading1(), spreading2()));
    }

    return stationDatabase;
  }

}
