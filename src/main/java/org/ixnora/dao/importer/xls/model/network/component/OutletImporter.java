/*
 * Reads an Outlet from one sheet by passing a new Outlet, default metadata, a sheet-bound
 * material-element reader and a dimensionless unit to the assembly routine.
 */
package org.ixnora.dao.importer.xls.model.network.component;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.importer.xls.model.network.MaterialElementImporter;
import org.ixnora.dao.model.network.Material;
import org.ixnora.dao.model.network.component.Outlet;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * One sheet is one outlet: a single-list assembly of materials.
 */
@AllArgsConstructor
public class OutletImporter implements Importer<Sheet, Outlet> {

	/**
	 * Shared material catalogue; the same instance serves every sheet this importer reads.
	 */
	private final Iterable<Material> materials;

	@Override
	public Outlet importFrom(Sheet sheet) {
		// Each call starts from a new Outlet, so sheets never share one result object.
		return AssemblyImporter.assemblyImporter(sheet,
				new Outlet(),
				new DefaultMetadataImporter(),
				new MaterialElementImporter(sheet, materials),
				Dimensionless.UNIT);
	}
}
