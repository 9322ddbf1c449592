/*
 * Builds the Network from bundled spreadsheet resources in dependency order: materials first, then
 * machines and the teams that use them, then each component kind, then subset and sub networks,
 * and finally complete networks. Later importers are constructed with collections read back from
 * the partly filled Network, so each stage depends on the ones before it. Each category starts
 * with a set call and is extended by add calls for further workbooks.
 */
package org.ixnora.dao.importer.xls.model.network;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.network.assembly.CompleteNetworkImporter;
import org.ixnora.dao.importer.xls.model.network.assembly.SubNetworkImporter;
import org.ixnora.dao.importer.xls.model.network.assembly.SubsetNetworkImporter;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.MachineImporter;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.RemoveDieselSheet;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.TeamImporter;
import org.ixnora.dao.importer.xls.model.network.component.InletImporter;
import org.ixnora.dao.importer.xls.model.network.component.LiftStationImporter;
import org.ixnora.dao.importer.xls.model.network.component.ManholeImporter;
import org.ixnora.dao.importer.xls.model.network.component.OutletImporter;
import org.ixnora.dao.importer.xls.model.network.component.PipeImporter;
import org.ixnora.dao.importer.xls.model.network.component.ReservoirImporter;
import org.ixnora.dao.model.network.Network;
import org.util.io.OutputImporter;

public class NetworkImporter implements OutputImporter<Network>{

	/**
	 * SneakyThrows lets checked exceptions from the resource reads propagate undeclared, so one
	 * failing workbook aborts the whole network import.
	 */
	@Override
	@SneakyThrows
	public Network importFrom() {
		Network network = new Network();
		// Materials must be loaded first because every component importer below is given
		// network.getMaterials() when it is constructed. This call combines a workbook path and a
		// folder path, and MaterialImporter receives each result as a sheet paired with a
		// workbook.
		network.setMaterials(ImporterUtils.importAllPairsSheetWorkbook("org/ixnora/model/network/materials.xlsx",
														 "org/ixnora/model/network/materials",
														 new MaterialImporter()));
		
		// Machines use the same workbook-plus-folder pairing as materials, with a
		// RemoveDieselSheet instance passed to ImporterUtils as an extra argument.
		network.setMachines(ImporterUtils.importAllPairsSheetWorkbook("org/ixnora/model/network/civil_engineering/machines.xlsx",
														new RemoveDieselSheet(),
														"org/ixnora/model/network/civil_engineering/machines",
														new MachineImporter()));
		// Teams come after machines because TeamImporter is built with network.getMachines();
		// swapping these two calls would hand it whatever the Network holds before its machines
		// are set.
		network.setTeams(ImporterUtils.importAllSheets("org/ixnora/model/network/civil_engineering/teams.xlsx",
														new TeamImporter(network.getMachines())));
		
		// Pipes come from five workbooks: the first goes through setPipes and the rest through
		// addPipes, so a new pipe workbook belongs in an add call placed after this one. Each call
		// builds its own PipeImporter over the same materials.
		network.setPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 001-162 Cana pluviales beton 135 A 300-1000.xlsx",
														new PipeImporter(network.getMaterials())));
		network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 600-671 Cana EU PVC SN8 160-300.xlsx",
				new PipeImporter(network.getMaterials())));
		network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 690-761 Cana EU Grès 150-300.xlsx",
				new PipeImporter(network.getMaterials())));
		network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 840-899 Cana AMC.xlsx",
				new PipeImporter(network.getMaterials())));
		network.addPipes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 900-941 Cana fonte.xlsx",
				new PipeImporter(network.getMaterials())));
		
		// Manholes follow the same pattern over four workbooks, with one set call followed by
		// three add calls.
		network.setManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 180-207 regards pluviaux.xlsx",
				new ManholeImporter(network.getMaterials())));
		network.addManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 210-230 regards grandes dimensions.xlsx",
				new ManholeImporter(network.getMaterials())));
		network.addManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 780-800 regards EU.xlsx",
				new ManholeImporter(network.getMaterials())));
		network.addManholes(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 810-830 regards EU PP.xlsx",
				new ManholeImporter(network.getMaterials())));
		
		// Inlets, outlets, reservoirs and lift stations each come from a single workbook, so each
		// uses only a set call.
		network.setInlets(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 240 Bouches avaloirs.xlsx",
				new InletImporter(network.getMaterials())));
		network.setOutlets(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 543 Déversoir d'orage.xlsx",
				new OutletImporter(network.getMaterials())));
		network.setReservoirs(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 390-394 Bassins de rétention 200m3 - 5000m3.xlsx",
				new ReservoirImporter(network.getMaterials())));
		network.setLiftStations(ImporterUtils.importAllSheets("org/ixnora/model/network/component/CP 965-975 postes de relevage-refoulement.xlsx",
				new LiftStationImporter(network.getMaterials())));
		
		// Subset networks are imported only after every component kind, since each
		// SubsetNetworkImporter is constructed with network.getPrimaryComponents() and
		// network.getCivilEngineerings() as they stand at that moment. Eight workbooks feed one
		// set call and seven add calls.
		network.setSubsetNetworks(ImporterUtils.importAllSheets("org/ixnora/model/network/assembly/subset_network/SE cana EU 200 centre village.xlsx",
				new SubsetNetworkImporter(network.getPrimaryComponents(), network.getCivilEngineerings())));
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
		
		// Sub networks take the same two inputs as subset networks and follow the same
		// set-then-add pattern over five workbooks.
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
		// Complete networks come last because their importer needs the subset and sub networks
		// gathered above. Unlike the other network categories, they go through importAllFiles over
		// a folder rather than importAllSheets over one workbook.
		network.setCompleteNetworks(ImporterUtils.importAllFiles("org/ixnora/model/network/assembly/complete_network",
				new CompleteNetworkImporter(network.getPrimaryComponents(), network.getSubsetNetworks(), network.getSubNetworks())));

		return network;
	}
	
}
