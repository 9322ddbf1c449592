/*
 * Reads the text of every cell in a fixed area of a sheet, giving formula cells their computed
 * value.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.XlsUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;

public class ImpactsImporter implements Importer<Sheet, Iterable<String>> {

	private final AreaReference area;

	@ConstructorProperties({ "area" })
	public ImpactsImporter(final AreaReference area) {
		this.area = area;
	}

	/**
	 * Returns a function bound to the sheet; the inner helper shares the name but takes a Cell.
	 */
	private Function<CellReference, String> cellToImpact(final Sheet sheet) {
		return new Function<CellReference, String>() {
			@Override
			public String apply(final CellReference cellReference) {
				return cellToImpact(XlsUtils.cell(sheet, cellReference));
			}

			private String cellToImpact(final Cell cell) {
				// Formula cells go through XlsUtils so that the computed value, not the formula
				// text, is returned; all other cells use Cell.toString.
				if (XlsUtils.isFormulaCell(cell)) {
					return XlsUtils.getFormulaValue(sheet, cell);
				} else {
					return cell.toString();
				}
			}
		};
	}

	@Override
	public Iterable<String> importFrom(final Sheet sheet) {
		// The result is a lazy view: cells are read only while iterating, and again on every new
		// iteration, so a caller needing a stable list must copy it.
		return Iterables.transform(XlsUtils.cellIterable(area), cellToImpact(sheet));
	}

}
