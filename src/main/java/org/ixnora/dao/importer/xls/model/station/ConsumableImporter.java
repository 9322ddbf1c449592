package org.ixnora.dao.importer.xls.model.station;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.station.Consumable;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

/**
 * Builds one Consumable from each workbook that importAllFiles passes in.
 */
public class ConsumableImporter implements Importer<Workbook, Consumable> {

	@Override
	public Consumable importFrom(Workbook from) {
		return LciaComponentImporter.lciaComponent(new Consumable(), from);
	}
}
