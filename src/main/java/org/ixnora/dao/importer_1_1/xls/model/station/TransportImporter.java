/*
 * Reads a transport component from a workbook by handing a new Transport and the workbook to
 * LciaComponentImporter.lciaComponent and returning its result.
 */
package org.ixnora.dao.importer_1_1.xls.model.station;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.station.Transport;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class TransportImporter implements Importer<Workbook, Transport> {
	@Override
	public Transport importFrom (Workbook input) {
		return LciaComponentImporter.lciaComponent(new Transport(), input);
	}
}
