/*
 * Reads four pathogen entries (viruses, bacteria, protozoa and helminths) from cells F43 to F46 of
 * a sheet into a new Pathogen. Each address is passed through XlsUtils.addRowCell with the same
 * offset.
 */
package org.ixnora.dao.importer_1_1.xls.model.station.pathogen;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.ixnora.dao.model.station.pathogen.Pathogen;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;

@AllArgsConstructor(onConstructor=@__(@ConstructorProperties("offset")))
public class PathogenImporter_1_1 implements Importer<Sheet, Pathogen> {
	private final int offset;
	
	// Returns null for an empty cell instead of converting it, so absent entries stay null on the
	// Pathogen rather than becoming text.
	private String getPathogen (Sheet sheet, CellReference cell) {
		return XlsUtils.cellEmpty(sheet, cell) ? null : XlsUtils.cellToString(sheet, cell);
	}
	@Override
	public Pathogen importFrom (Sheet sheet) {
		final Pathogen pathogen = new Pathogen();
		pathogen.setViruses(getPathogen(sheet, XlsUtils.addRowCell("F43", offset)));
		pathogen.setBacteria(getPathogen(sheet, XlsUtils.addRowCell("F44", offset)));
		pathogen.setProtozoa(getPathogen(sheet, XlsUtils.addRowCell("F45", offset)));
		pathogen.setHelminths(getPathogen(sheet, XlsUtils.addRowCell("F46", offset)));
		return pathogen;
	}
}
