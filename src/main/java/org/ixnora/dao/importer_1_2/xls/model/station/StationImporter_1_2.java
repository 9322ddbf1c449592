/*
 * Assembles a Station from several directories of workbook files, with one importAllFiles call per
 * collection, each pairing a path with the importer for that kind of item. Consumables, reagents,
 * infrastructures, sludge outlets and transports are imported first and stored on the station. The
 * four treatment importers then get those stored collections through the station's getters. The
 * station therefore carries shared state between the two phases, and the call order is fixed:
 * component collections come before treatments.
 */
package org.ixnora.dao.importer_1_2.xls.model.station;

import static org.pridero.dao.importer.xls.model.ImporterUtils.importAllFiles;

import lombok.SneakyThrows;

import org.ixnora.dao.importer.xls.model.station.ConsumableImporter;
import org.ixnora.dao.importer.xls.model.station.ReagentImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.IncinerationImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.LandfillImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.SpreadingImporter;
import org.ixnora.dao.importer_1_1.xls.model.station.TransportImporter;
import org.ixnora.dao.importer_1_2.xls.model.station.sludge.SpreadingOnSiteImporter;
import org.ixnora.dao.importer_1_2.xls.model.station.sludge.StepTreatmentImporter;
import org.ixnora.dao.importer_1_2.xls.model.station.treatment.ActivatedSludgeImporter_1_2;
import org.ixnora.dao.importer_1_2.xls.model.station.treatment.ConstructedWetlandImporter_1_2;
import org.ixnora.dao.importer_1_2.xls.model.station.treatment.OtherTreatmentImporter_1_2;
import org.ixnora.dao.importer_1_2.xls.model.station.treatment.WasteStabilizationPondImporter_1_2;
import org.ixnora.dao.model.station.Station;
import org.util.io.OutputImporter;

public class StationImporter_1_2 implements OutputImporter<Station> {

  public StationImporter_1_2() {}

  @Override
  @SneakyThrows
  public Station importFrom() {
    final Station station = new Station();
    // The nine component collections do not depend on each other. All of them must be set before
    // any treatment importer is built, because the getters are read at construction.
    station.setConsumables(importAllFiles("org/ixnora/model/station/consumables", new ConsumableImporter()));
    station.setReagents(importAllFiles("org/ixnora/model/station/reagents", new ReagentImporter()));
    station.setInfrastructures(importAllFiles("org/ixnora/model/station/infrastructures", new InfrastructureImporter_1_2()));

    // Sludge outlets are set in this order, but the constructors below take incinerations before
    // landfills. When adding a collection, follow the constructor's order, not this one.
    station.setSpreadings(importAllFiles("org/ixnora/model/station/sludge/spreadings", new SpreadingImporter()));
    station.setSpreadingOnSites(importAllFiles("org/ixnora/model/station/sludge/spreading_on_sites", new SpreadingOnSiteImporter()));
    station.setStepTreatments(importAllFiles("org/ixnora/model/station/sludge/steps", new StepTreatmentImporter()));
    station.setLandfills(importAllFiles("org/ixnora/model/station/sludge/landfills", new LandfillImporter()));
    station.setIncinerations(importAllFiles("org/ixnora/model/station/sludge/incinerations", new IncinerationImporter()));

    station.setTransports(importAllFiles("org/ixnora/model/station/transport", new TransportImporter()));

    // Each treatment importer gets the same nine arguments in the same order: consumables,
    // reagents, infrastructures, spreadings, incinerations, landfills, spreading-on-sites, step
    // treatments and transports.
    station.setActivatedSludges(importAllFiles("org/ixnora/model/station/activated_sludge", new ActivatedSludgeImporter_1_2(
        station.getConsumables(),
        station.getReagents(),
        station.getInfrastructures(),
        station.getSpreadings(),
        station.getIncinerations(),
        station.getLandfills(),
        station.getSpreadingOnSites(),
        station.getStepTreatments(),
        station.getTransports()
    )));

    // Same nine collections as for activated sludge, so a change to one constructor's parameters
    // has to be repeated in all four.
    station.setConstructedWetlands(importAllFiles("org/ixnora/model/station/constructed_wetland", new ConstructedWetlandImporter_1_2(
        station.getConsumables(),
        station.getReagents(),
        station.getInfrastructures(),
        station.getSpreadings(),
        station.getIncinerations(),
        station.getLandfills(),
        station.getSpreadingOnSites(),
        station.getStepTreatments(),
        station.getTransports())
    ));

    station.setWasteStabilizationPonds(importAllFiles("org/ixnora/model/station/waste_stabilization_pond",
                                                      new WasteStabilizationPondImporter_1_2(
                                                          station.getConsumables(),
                                                          station.getReagents(),
                                                          station.getInfrastructures(),
                                                          station.getSpreadings(),
                                                          station.getIncinerations(),
                                                          station.getLandfills(),
                                                          station.getSpreadingOnSites(),
                                                          station.getStepTreatments(),
                                                          station.getTransports()
                                                      ))
    );
    // Last treatment kind. No importer reads the treatment collections themselves, so the order
    // among these four calls is free.
    station.setOtherTreatments(importAllFiles("org/ixnora/model/station/other",
                                              new OtherTreatmentImporter_1_2(
                                                  station.getConsumables(),
                                                  station.getReagents(),
                                                  station.getInfrastructures(),
                                                  station.getSpreadings(),
                                                  station.getIncinerations(),
                                                  station.getLandfills(),
                                                  station.getSpreadingOnSites(),
                                                  station.getStepTreatments(),
                                                  station.getTransports()
                                              ))
    );

    // By this point all thirteen setters above have run, so every collection this method handles
    // is filled.
    return station;
  }

}
