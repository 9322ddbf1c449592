/*
 * Builds a Reservoir from one sheet: the assembly routine gets a new Reservoir, the default
 * metadata reader, a material-element reader bound to this sheet and catalogue, and a
 * dimensionless unit.
 */
package org.ixnora.dao.importer.xls.model.network.component;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.importer.xls.model.network.MaterialElementImporter;
import org.ixnora.dao.model.network.Material;
import org.ixnora.dao.model.network.component.Reservoir;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * One sheet is one reservoir: a single-list assembly of materials.
 */
@AllArgsConstructor
public class ReservoirImporter implements Importer<Sheet, Reservoir> {

	/**
	 * Material catalogue; fixed at construction and reused for every sheet.
	 */
	private final Iterable<Material> materials;

	@Override
	public Reservoir importFrom(Sheet sheet) {
		return AssemblyImporter.assemblyImporter(sheet,
				new Reservoir(),
				new DefaultMetadataImporter(),
				new MaterialElementImporter(sheet, materials),
				Dimensionless.UNIT);
	}
}
