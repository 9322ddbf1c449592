/*
 * Turns one sheet area into a MachineElement. It passes a fresh element and the machine catalogue
 * to DefaultAssemblyElementImporter, and TeamImporter uses it for the team's rows.
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.DefaultAssemblyElementImporter;
import org.ixnora.dao.model.network.civil_engineering.Machine;
import org.ixnora.dao.model.network.civil_engineering.MachineElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

@AllArgsConstructor
public class MachineElementImporter implements AssemblyElementImporter<MachineElement> {
	
	private final Sheet sheet;
	private final Iterable<Machine> machines;

	@Override
	public MachineElement importFrom(AreaReference area) {
		// The cast throws ClassCastException if the helper returns anything other than a
		// MachineElement.
		return (MachineElement)
				DefaultAssemblyElementImporter.importElement(sheet,
						new MachineElement(), machines, area);
	}
}
