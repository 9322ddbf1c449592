/*
 * Builds a SubsetNetwork from one sheet through BinaryAssemblyImporter, using default metadata,
 * primary-component elements and civil-engineering elements, with a dimensionless unit. The
 * connection count is read afterwards from a cell placed after the two element lists.
 */
package org.ixnora.dao.importer.xls.model.network.assembly;

import javax.measure.quantity.Dimensionless;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.BinaryAssemblyImporter;
import org.ixnora.dao.importer.xls.model.DefaultMetadataImporter;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.CivilEngineeringElementImporter;
import org.ixnora.dao.importer.xls.model.network.component.PrimaryComponentElementImporter;
import org.ixnora.dao.model.network.assembly.SubsetNetwork;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineering;
import org.ixnora.dao.model.network.component.PrimaryComponent;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

@AllArgsConstructor
public class SubsetNetworkImporter implements Importer<Sheet, SubsetNetwork> {
	
	private final Iterable<PrimaryComponent> primaryComponents;
	private final Iterable<CivilEngineering> civilEngineerings;

	@Override
	public SubsetNetwork importFrom(Sheet sheet) {
		SubsetNetwork subsetNetwork = BinaryAssemblyImporter.binaryAssemblyImporter(sheet,
				new SubsetNetwork(),
				new DefaultMetadataImporter(),
				new PrimaryComponentElementImporter(sheet, primaryComponents),
				new CivilEngineeringElementImporter(sheet, civilEngineerings),
				Dimensionless.UNIT);
		// Only the first and second element sizes are summed here. With 4 and 2 elements,
		// addRowCell gets F34 with an offset of 6.
		subsetNetwork.setConnections(
				XlsUtils.cellToInteger(sheet,
						XlsUtils.addRowCell("F34",
								subsetNetwork.getFirstElementSize() + subsetNetwork.getSecondElementSize())));
		return subsetNetwork;
	}
}
