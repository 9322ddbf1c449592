/*
 * Builds one MaterialElement from a sheet area by delegating to the shared assembly-element
 * routine, with the sheet and the candidate materials fixed at construction.
 */
package org.ixnora.dao.importer.xls.model.network;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyElementImporter;
import org.pridero.dao.importer.xls.model.DefaultAssemblyElementImporter;
import org.ixnora.dao.model.network.Material;
import org.ixnora.dao.model.network.MaterialElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

/**
 * Lombok generates a constructor that takes the sheet and the materials in field order.
 */
@AllArgsConstructor
public class MaterialElementImporter implements AssemblyElementImporter<MaterialElement>{
	private final Sheet sheet;
	private final Iterable<Material> materials;

	@Override
	public MaterialElement importFrom(AreaReference area) {
		return DefaultAssemblyElementImporter.importElement(sheet, new MaterialElement(), materials, area);
	}
}
