package org.ixnora.dao.importer.xls.model.station;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.station.Reagent;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

/**
 * Builds one Reagent from each workbook that importAllFiles passes in.
 */
public class ReagentImporter implements Importer<Workbook, Reagent> {

	@Override
	public Reagent importFrom(Workbook from) {
		return LciaComponentImporter.lciaComponent(new Reagent(), from);
	}
}
