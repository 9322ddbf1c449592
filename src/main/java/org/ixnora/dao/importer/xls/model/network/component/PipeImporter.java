/*
 * Reads a Pipe from one sheet through the assembly routine, with default metadata and material
 * elements matched from this sheet.
 */
package org.ixnora.dao.importer.xls.model.network.component;

import javax.measure.unit.SI;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.model.AssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.importer.xls.model.network.MaterialElementImporter;
import org.ixnora.dao.model.network.Material;
import org.ixnora.dao.model.network.component.Pipe;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * One sheet is one pipe: a single-list assembly of materials.
 */
@AllArgsConstructor
public class PipeImporter implements Importer<Sheet, Pipe> {

	/**
	 * Catalogue given to the element reader.
	 */
	private final Iterable<Material> materials;

	@Override
	public Pipe importFrom(Sheet sheet) {
		// Metres instead of the dimensionless unit that the inlet, manhole, outlet and reservoir
		// importers pass.
		return AssemblyImporter.assemblyImporter(sheet,
				new Pipe(),
				new DefaultMetadataImporter(),
				new MaterialElementImporter(sheet, materials),
				SI.METER);
	}
}
