/*
 * Reads a single primary component element from a cell area by delegating to the shared element
 * routine with a fresh element, the sheet fixed at construction and the component catalogue; one
 * instance can therefore serve every area of one sheet.
 */
package org.ixnora.dao.importer.xls.model.network.component;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.DefaultAssemblyElementImporter;
import org.ixnora.dao.model.network.component.PrimaryComponent;
import org.ixnora.dao.model.network.component.PrimaryComponentElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

/**
 * Resolves one area of the given sheet to a primary component element, matched against the
 * primaryComponents catalogue.
 */
@AllArgsConstructor
public class PrimaryComponentElementImporter implements AssemblyElementImporter<PrimaryComponentElement> {

	private final Sheet sheet;
	private final Iterable<PrimaryComponent> primaryComponents;

	@Override
	public PrimaryComponentElement importFrom(AreaReference area) {
		// A new element per area, so results from different areas never alias.
		return DefaultAssemblyElementImporter.importElement(sheet,
				new PrimaryComponentElement(), primaryComponents, area);
	}
}
