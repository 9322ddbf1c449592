/*
 * Builds the network part of the model from spreadsheet resources on the classpath, importing one
 * category after another into a single Network object that is also read back by later steps.
 * Materials come first, then machines and teams, then pipes, manholes, inlets, outlets, reservoirs
 * and lift stations, and finally the subset, sub and complete network assemblies. Each later
 * importer is handed collections read from the network while it is still being filled, so the
 * order of the calls is a dependency order and must be kept when adding or moving a step. Lombok's
 * @SneakyThrows lets checked exceptions from the readers leave importFrom without being declared.
 */
package org.ixnora.dao.importer_1_2.xls.model.network;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.network.MaterialImporter;
import org.ixnora.dao.importer.xls.model.network.assembly.CompleteNetworkImporter;
import org.ixnora.dao.importer.xls.model.network.assembly.SubNetworkImporter;
import org.ixnora.dao.importer.xls.model.network.assembly.SubsetNetworkImporter;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.RemoveDieselSheet;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.TeamImporter;
import org.ixnora.dao.importer.xls.model.network.component.InletImporter;
import org.ixnora.dao.importer.xls.model.network.component.LiftStationImporter;
import org.ixnora.dao.importer.xls.model.network.component.ManholeImporter;
import org.ixnora.dao.importer.xls.model.network.component.OutletImporter;
import org.ixnora.dao.importer.xls.model.network.component.PipeImporter;
import org.ixnora.dao.importer.xls.model.network.component.ReservoirImporter;
import org.ixnora.dao.importer_1_2.xls.model.network.civil_engineering.MachineImporter_1_2;
import org.ixnora.dao.model.network.Network;
import org.util.io.OutputImporter;

/**
 * Stateless: each call to importFrom builds a new Network from the same resource paths, so
 * repeated calls give separate objects.
 */
public class NetworkImporter_1_2 implements OutputImporter<Network> {
  @Override
  @SneakyThrows
  public Network importFrom() {
    // The network is both the result and the shared source for the importers below: getters such
    // as getMaterials and getPrimaryComponents are read from it between the setter calls.
    Network network = new Network();

    // Materials must be imported first because every component importer below is built with
    // network.getMaterials(); moving this line later would hand those importers whatever the
    // network held before materials were set.
    network.setMaterials(ImporterUtils.importAllPairsSheetWorkbook("org/ixnora/model/network/materials.xlsx",
                                                                   "org/ixnora/model/network/materials",
                                                                   new MaterialImporter()));

    // Machines use the same pair-based import as materials, with an extra RemoveDieselSheet
    // argument; MachineImporter_1_2 reads both the sheet and its workbook, so each machine also
    // gets its site recipe values.
    network.setMachines(ImporterUtils.importAllPairsSheetWorkbook("org/ixnora/model/network/civil_engineering/machines.xlsx",
                                                                  new RemoveDieselSheet(),
                                                                  "org/ixnora/model/network/civil_engineering/machines",
                                                                  new MachineImporter_1_2()));
    // Teams come after machines because TeamImporter is built with network.getMachines(), the
    // collection set just above.
    network.setTeams(ImporterUtils.importAllSheets("org/ixnora/model/network/civil_engineering/teams.xlsx",
                                     new TeamImporter(network.getMachines())));

    //importation of the primaryComponents
    network.setPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 001-162 Cana pluviales beton 135 A 300-1000.xlsx",
                                     new PipeImporter(network.getMaterials())));
    // Each pipe category has its own workbook: the first goes through setPipes and the remaining
    // four through addPipes, each with a fresh PipeImporter over the same materials.
    network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 600-671 Cana EU PVC SN8 160-300.xlsx", new PipeImporter(network.getMaterials())));
    network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 690-761 Cana EU Grès 150-300.xlsx", new PipeImporter(network.getMaterials())));
    network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 840-899 Cana AMC.xlsx", new PipeImporter(network.getMaterials())));
    network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 900-941 Cana fonte.xlsx", new PipeImporter(network.getMaterials())));

    // Manholes follow the same pattern as pipes: setManholes for the first workbook, then
    // addManholes for the other three.
    network.setManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 180-207 regards pluviaux.xlsx",
                                        new ManholeImporter(network.getMaterials())));
    network.addManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 210-230 regards grandes dimensions.xlsx",
                                        new ManholeImporter(network.getMaterials())));
    network.addManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 780-800 regards EU.xlsx",
                                        new ManholeImporter(network.getMaterials())));
    network.addManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 810-830 regards EU PP.xlsx",
                                        new ManholeImporter(network.getMaterials())));

    // Inlets, outlets, reservoirs and lift stations each come from a single workbook, so only the
    // set method is used for them.
    network.setInlets(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 240 Bouches avaloirs.xlsx", new InletImporter(network.getMaterials())));

    network.setOutlets(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 543 Déversoir d'orage.xlsx", new OutletImporter(network.getMaterials())));

    network.setReservoirs(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 390-394 Bassins de rétention 200m3 - 5000m3.xlsx",
                                          new ReservoirImporter(network.getMaterials())));

    network.setLiftStations(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 965-975 postes de relevage-refoulement.xlsx",
                                            new LiftStationImporter(network.getMaterials())));

    // Subset networks need the components and civil engineering items imported above: each
    // SubsetNetworkImporter receives getPrimaryComponents() and getCivilEngineerings() as they
    // stand at this point, so every component and machine or team step must stay before this
    // block.
    network.setSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana EU 200 centre village.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    // The remaining subset network workbooks go through addSubsetNetworks after the first
    // setSubsetNetworks call, each with a new importer over the same lookups.
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana EU 200 sous chaussée.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana EU 200 sous parcelle.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana EU 300.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana separatif 200 sous chaussée.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana separatif 200 sous parcelle.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE01u cana transit UNITAIRE.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE50au centre village UNITAIRE.xlsx",
                                              new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));

    // Sub networks take the same two lookups as subset networks; like the other categories, the
    // first workbook uses the set method and the other four the add method.
    network.setSubNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/sub_network/fiche SR lotissements AMC.xlsx",
                                           new SubNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/sub_network/fiche SR lotissements PVC.xlsx",
                                           new SubNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/sub_network/fiche SR lotissements AMC_SEPARATIF.xlsx",
                                           new SubNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/sub_network/fiche SR lotissements PVC_SEPARATIF.xlsx",
                                           new SubNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
    network.addSubNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/sub_network/fiche SR lotissements UNITAIRE.xlsx",
                                           new SubNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));

    // Complete networks are imported last because their importer depends on the primary
    // components, the subset networks and the sub networks; this is the only call here that is
    // given a folder path instead of a single workbook.
    network.setCompleteNetworks(ImporterUtils.importAllFiles("org/ixnora/model/network/assembly/complete_network",
                                               new CompleteNetworkImporter(network.getPrimaryComponents(), network.getSubsetNetworks(),
                                                                           network.getSubNetworks())));

    // The returned network holds every category set above.
    return network;
  }
}
