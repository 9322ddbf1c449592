/*
 * Builds a Team from one sheet through AssemblyImporter, using default metadata and machine
 * elements resolved against the given machine catalogue, with hours as the unit.
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import javax.measure.unit.NonSI;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.model.network.civil_engineering.Machine;
import org.ixnora.dao.model.network.civil_engineering.Team;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

@AllArgsConstructor
public class TeamImporter implements Importer<Sheet, Team> {
	
	private final Iterable<Machine> machines;

	@Override
	public Team importFrom(Sheet sheet) {
		return AssemblyImporter.assemblyImporter(sheet,
				new Team(),
				new DefaultMetadataImporter(),
				new MachineElementImporter(sheet, machines),
				NonSI.HOUR);
	}
}
