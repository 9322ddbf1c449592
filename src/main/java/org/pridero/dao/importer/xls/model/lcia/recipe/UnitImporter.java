/*
 * Reads a sheet's unit from the text of cell B7, taking its second space-separated word and
 * mapping that word to a JSR-275 unit.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.pridero.dao.importer.xls.XlsUtils;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public class UnitImporter implements Importer<Sheet, Unit<?>> {

	private static final String UNIT_CELL = "B7";
	private static final int UNIT_POSITION = 1;

	/**
	 * Four short codes get fixed units: "p" dimensionless, "hr" hours, "m2" and "m3" as products
	 * of metres. Any other text goes to Unit.valueOf, which throws when it cannot parse it.
	 * Subclasses can override this method to change the mapping.
	 */
	protected Unit<?> getUnit(final String unit) {
		if (unit.equals("p")) {
			return Dimensionless.UNIT;
		} else if (unit.equals("hr")) {
			return NonSI.HOUR;
		} else if (unit.equals("m2")) {
			return SI.METER.times(SI.METER);
		} else if (unit.equals("m3")) {
			return SI.METER.times(SI.METER).times(SI.METER);
		} else {
			return Unit.valueOf(unit);
		}
	}

	private String getUnitCell(final Sheet sheet) {
		return XlsUtils.cell(sheet, UNIT_CELL).toString();
	}

	@Override
	public Unit<?> importFrom(final Sheet sheet) {
		// Takes the word at index 1 after splitting on single spaces, so "per m2" yields "m2".
		// Fewer than two words makes Iterables.get throw IndexOutOfBoundsException, and two spaces
		// in a row give an empty word, since Splitter keeps empty strings.
		return getUnit(Iterables.get(Splitter.on(' ').split(getUnitCell(sheet)), UNIT_POSITION));
	}

}
