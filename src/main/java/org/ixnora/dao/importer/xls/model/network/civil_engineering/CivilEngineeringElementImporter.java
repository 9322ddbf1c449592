/*
 * Turns one sheet area into a CivilEngineeringElement. It hands the shared
 * DefaultAssemblyElementImporter a fresh element together with the civil-engineering catalogue to
 * resolve against. SubNetworkImporter and SubsetNetworkImporter use it for their civil-engineering
 * rows.
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.DefaultAssemblyElementImporter;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineering;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineeringElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

@AllArgsConstructor
public class CivilEngineeringElementImporter implements AssemblyElementImporter<CivilEngineeringElement> {
	
	private final Sheet sheet;
	private final Iterable<CivilEngineering> civilEngineerings;

	@Override
	public CivilEngineeringElement importFrom(AreaReference area) {
		// The helper's result is narrowed by a cast. If it returns another type, the cast throws
		// ClassCastException.
		return (CivilEngineeringElement)
			DefaultAssemblyElementImporter.importElement(
					sheet,
					new CivilEngineeringElement(),
					civilEngineerings,
					area);
	}
}
