/*
 * Turns a workbook into an Electricity by having the shared LCIA component routine fill a new,
 * empty Electricity instance.
 */
package org.ixnora.dao.importer.xls.model;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.Electricity;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class ElectricityImporter implements Importer<Workbook, Electricity> {

	@Override
	public Electricity importFrom(Workbook from) {
		return LciaComponentImporter.lciaComponent(new Electricity(), from);
	}
}
