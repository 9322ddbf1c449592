/*
 * Builds a SubNetwork from one sheet through TernaryAssemblyImporter, using default metadata,
 * primary-component elements and civil-engineering elements, with a dimensionless unit. The
 * connection count is then read from a cell whose position depends on how many elements of all
 * three kinds were imported.
 */
package org.ixnora.dao.importer.xls.model.network.assembly;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.TernaryAssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.CivilEngineeringElementImporter;
import org.ixnora.dao.importer.xls.model.network.component.PrimaryComponentElementImporter;
import org.ixnora.dao.model.network.assembly.SubNetwork;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineering;
import org.ixnora.dao.model.network.component.PrimaryComponent;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

/**
 * The constructor takes the primary-component catalogue first, then the civil-engineering
 * catalogue.
 */
@AllArgsConstructor
public class SubNetworkImporter implements Importer<Sheet, SubNetwork> {
	
	private final Iterable<PrimaryComponent> primaryComponents;
	private final Iterable<CivilEngineering> civilEngineerings;
	
	@Override
	public SubNetwork importFrom(Sheet sheet) {
		SubNetwork subNetwork = TernaryAssemblyImporter.importTernaryAssembly(sheet,
				new SubNetwork(),
				new DefaultMetadataImporter(),
				new PrimaryComponentElementImporter(sheet, primaryComponents),
				new CivilEngineeringElementImporter(sheet, civilEngineerings),
				Dimensionless.UNIT);
		// This must run after the ternary import, because the cell is derived from the element
		// sizes. addRowCell gets F34 plus the sum of the three sizes. With 2, 3 and 1 elements,
		// the offset passed is 6.
		subNetwork.setConnections(
				XlsUtils.cellToInteger(sheet,
						XlsUtils.addRowCell("F34",
								subNetwork.getFirstElementSize()
								+ subNetwork.getSecondElementSize()
								+ subNetwork.getThirdElementSize())));
		return subNetwork;
	}
}
