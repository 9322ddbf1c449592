/*
 * Assembles a Station in two stages. It first imports each component list from its own resource
 * folder. It then imports the three treatment types with importers that are given those lists. The
 * Station itself is the shared state. The component setters must run first, because each treatment
 * importer is built from the station's getters. A treatment importer created earlier would receive
 * whatever those getters return before being set.
 */
package org.ixnora.dao.importer_1_1.xls.model.station;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.station.ConsumableImporter;
import org.ixnora.dao.importer_1_2.xls.model.station.InfrastructureImporter_1_2;
import org.ixnora.dao.importer.xls.model.station.ReagentImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.IncinerationImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.LandfillImporter;
import org.ixnora.dao.importer.xls.model.station.sludge.SpreadingImporter;
import org.ixnora.dao.importer_1_1.xls.model.station.treatment.ActivatedSludgeImporter_1_1;
import org.ixnora.dao.importer_1_1.xls.model.station.treatment.ConstructedWetlandImporter_1_1;
import org.ixnora.dao.importer_1_1.xls.model.station.treatment.WasteStabilizationPondImporter_1_1;
import org.ixnora.dao.model.station.Station;
import org.util.io.OutputImporter;

public class StationImporter_1_1 implements OutputImporter<Station> {
	@Override
	@SneakyThrows
	public Station importFrom () {
		final Station station = new Station();
		// Each line hands a resource folder and a matching importer to
		// ImporterUtils.importAllFiles and stores the list it returns on the station.
		station.setConsumables(ImporterUtils.importAllFiles("org/ixnora/model/station/consumables", new ConsumableImporter()));
		station.setReagents(ImporterUtils.importAllFiles("org/ixnora/model/station/reagents", new ReagentImporter()));
		station.setInfrastructures(ImporterUtils.importAllFiles("org/ixnora/model/station/infrastructures", new InfrastructureImporter_1_2()));
		station.setSpreadings(ImporterUtils.importAllFiles("org/ixnora/model/station/sludge/spreadings", new SpreadingImporter()));
		station.setLandfills(ImporterUtils.importAllFiles("org/ixnora/model/station/sludge/landfills", new LandfillImporter()));
		station.setIncinerations(ImporterUtils.importAllFiles("org/ixnora/model/station/sludge/incinerations", new IncinerationImporter()));
		station.setTransports(ImporterUtils.importAllFiles("org/ixnora/model/station/transport", new TransportImporter()));
		// The lists are passed in the constructor's order: consumables, reagents, infrastructures,
		// spreadings, incinerations, landfills, transports. This places incinerations before
		// landfills, unlike the setter order above, and must stay aligned with the constructor.
		station.setActivatedSludges(ImporterUtils.importAllFiles("org/ixnora/model/station/activated_sludge",
				new ActivatedSludgeImporter_1_1(
						station.getConsumables(),
						station.getReagents(),
						station.getInfrastructures(), 
						station.getSpreadings(),
						station.getIncinerations(),
						station.getLandfills(),
						station.getTransports()
						)));
		// Receives the same seven lists in the same order as the activated sludge import, so both
		// treatment types resolve codes against identical components.
		station.setConstructedWetlands(ImporterUtils.importAllFiles("org/ixnora/model/station/constructed_wetland",
				new ConstructedWetlandImporter_1_1(
						station.getConsumables(),
						station.getReagents(),
						station.getInfrastructures(), 
						station.getSpreadings(),
						station.getIncinerations(),
						station.getLandfills(),
						station.getTransports()
						)));
		// Waste stabilization ponds share the same lists; like the two imports before it, it runs
		// only after every component list has been set.
		station.setWasteStabilizationPonds(ImporterUtils.importAllFiles("org/ixnora/model/station/waste_stabilization_pond",
				new WasteStabilizationPondImporter_1_1(
						station.getConsumables(),
						station.getReagents(),
						station.getInfrastructures(), 
						station.getSpreadings(),
						station.getIncinerations(),
						station.getLandfills(),
						station.getTransports()
						)));
		return station;
	}
}
