package org.ixnora.dao.importer.xls.model.station;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.DefaultAssemblyElementImporter;
import org.ixnora.dao.model.station.Consumable;
import org.ixnora.dao.model.station.treatment.ConsumableElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

/**
 * Resolves one row area of a treatment sheet to a consumable element, matched against the
 * consumables catalogue.
 */
@AllArgsConstructor
public class ConsumableElementImporter implements AssemblyElementImporter<ConsumableElement> {

	private final Sheet sheet;
	private final Iterable<Consumable> consumables;

	@Override
	public ConsumableElement importFrom(AreaReference area) {
		return DefaultAssemblyElementImporter.importElement(sheet, new ConsumableElement(), consumables, area);
	}
}
