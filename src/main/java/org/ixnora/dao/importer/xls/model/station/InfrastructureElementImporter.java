package org.ixnora.dao.importer.xls.model.station;

import com.google.common.collect.Iterables;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.ComponentUtils;
import org.ixnora.dao.model.station.Infrastructure;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;

/**
 * Finds the infrastructure whose code is written in the given cell of the sheet.
 */
@AllArgsConstructor
public class InfrastructureElementImporter implements Importer<CellReference, Infrastructure> {

	private final Sheet sheet;
	private final Iterable<Infrastructure> infrastructures;

	@Override
	public Infrastructure importFrom(CellReference cell) {
		// Iterables.find throws NoSuchElementException when no infrastructure has this code.
		return Iterables.find(infrastructures, ComponentUtils.<Infrastructure> componentCode(XlsUtils.cellToString(sheet, cell)));
	}
}
