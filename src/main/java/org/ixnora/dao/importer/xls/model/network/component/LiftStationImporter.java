package org.ixnora.dao.importer.xls.model.network.component;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.AssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.importer.xls.model.network.MaterialElementImporter;
import org.ixnora.dao.model.network.Material;
import org.ixnora.dao.model.network.component.LiftStation;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * One sheet is one lift station: a single-list assembly of materials plus an electric consumption.
 */
@AllArgsConstructor
public class LiftStationImporter implements Importer<Sheet, LiftStation> {

	private final Iterable<Material> materials;

	@Override
	public LiftStation importFrom(Sheet sheet) {
		LiftStation liftStation = AssemblyImporter.assemblyImporter(sheet,
				new LiftStation(),
				new DefaultMetadataImporter(),
				new MaterialElementImporter(sheet, materials),
				Dimensionless.UNIT);
		// Like the connections of the network assemblies, the consumption cell is in column F,
		// offset from F34 by the number of elements: 3 materials give F37.
		liftStation.setElectricConsumption(
				XlsUtils.cellToString(sheet,
						XlsUtils.addRowCell("F34", liftStation.getElements().size())));
		return liftStation;
	}
}
