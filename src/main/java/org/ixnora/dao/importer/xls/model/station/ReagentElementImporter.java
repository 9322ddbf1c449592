package org.ixnora.dao.importer.xls.model.station;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.DefaultAssemblyElementImporter;
import org.ixnora.dao.model.station.Reagent;
import org.ixnora.dao.model.station.treatment.ReagentElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

/**
 * Resolves one row area of a treatment sheet to a reagent element, matched against the reagents
 * catalogue.
 */
@AllArgsConstructor
public class ReagentElementImporter implements AssemblyElementImporter<ReagentElement> {

	private final Sheet sheet;
	private final Iterable<Reagent> reagents;

	@Override
	public ReagentElement importFrom(AreaReference area) {
		return DefaultAssemblyElementImporter.importElement(sheet, new ReagentElement(), reagents, area);
	}
}
