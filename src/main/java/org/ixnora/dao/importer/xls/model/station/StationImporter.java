/*
 * Fills one Station from classpath resource folders, making one importAllFiles call per folder
 * with the reader for that kind of file and storing the result through the matching setter.
 * @SneakyThrows lets checked exceptions from these imports leave without a throws clause.
 */
package org.ixnora.dao.importer.xls.model.station;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.station.sludge.IncinerationImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.LandfillImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.SpreadingImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.ActivatedSludgeImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.ConstructedWetlandImporter;
import org.ixnora.dao.importer.xls.model.station.treatment.WasteStabilizationPondImporter;
import org.ixnora.dao.importer_1_2.xls.model.station.InfrastructureImporter_1_2;
import org.ixnora.dao.model.station.Station;
import org.util.io.OutputImporter;

/**
 * Builds the version 1.0 station from the same resource folders as the later versions, component
 * lists first: the treatment importers take them through the station getters when they are built.
 */
public class StationImporter implements OutputImporter<Station> {

	@Override
	@SneakyThrows
	public Station importFrom() {
		// One station object is shared by every setter and getter below.
		final Station station = new Station();
		station.setConsumables(ImporterUtils.importAllFiles("org/ixnora/model/station/consumables", new ConsumableImporter()));
		station.setReagents(ImporterUtils.importAllFiles("org/ixnora/model/station/reagents", new ReagentImporter()));
		// Infrastructures are the one list read with the version 1.2 importer.
		station.setInfrastructures(ImporterUtils.importAllFiles("org/ixnora/model/station/infrastructures", new InfrastructureImporter_1_2()));
		// Spreadings, landfills and incinerations are the sludge lists every treatment importer
		// below receives.
		station.setSpreadings(ImporterUtils.importAllFiles("org/ixnora/model/station/sludge/spreadings", new SpreadingImporter()));
		station.setLandfills(ImporterUtils.importAllFiles("org/ixnora/model/station/sludge/landfills", new LandfillImporter()));
		station.setIncinerations(ImporterUtils.importAllFiles("org/ixnora/model/station/sludge/incinerations", new IncinerationImporter()));
		// Each treatment importer is built with the six lists the station getters return at this
		// point, so moving any setter above to below this call changes what the importer is given.
		station.setActivatedSludges(ImporterUtils.importAllFiles("org/ixnora/model/station/activated_sludge",
				new ActivatedSludgeImporter(station.getConsumables(), station.getReagents(), station.getInfrastructures(),
						station.getSpreadings(), station.getIncinerations(), station.getLandfills())));
		// Same six arguments in the same order as for activated sludge.
		station.setConstructedWetlands(ImporterUtils.importAllFiles("org/ixnora/model/station/constructed_wetland",
				new ConstructedWetlandImporter(station.getConsumables(), station.getReagents(), station.getInfrastructures(),
						station.getSpreadings(), station.getIncinerations(), station.getLandfills())));
		station.setWasteStabilizationPonds(ImporterUtils.importAllFiles("org/ixnora/model/station/waste_stabilization_pond",
				new WasteStabilizationPondImporter(station.getConsumables(), station.getReagents(), station.getInfrastructures(),
						station.getSpreadings(), station.getIncinerations(), station.getLandfills())));
		// All nine lists are set before the station is returned.
		return station;
	}
}
