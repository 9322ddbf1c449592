/*
 * Fills a mass object with the text of each cell in one A1-style range, with empty cells giving
 * null, and returns that same object.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import lombok.AllArgsConstructor;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.model.component.DefaultMass;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.io.Importer;

@AllArgsConstructor
public class DefaultMassImporter<T extends DefaultMass<?>> implements Importer<Sheet, T> {

    /**
     * Target object; it is mutated and returned, so a second importFrom overwrites the values of
     * the first.
     */
    private final T defaultMass;
    /**
     * Range such as "B6:B13", parsed with Excel 97 limits (65536 rows, 256 columns); a
     * single-column range like that one yields one value per row, here 8.
     */
    private final String area;

    /** Empty cells give null, others their text. */
    private static Function<CellReference, String> cellToMass(final Sheet sheet) {
        return new Function<CellReference, String>() {
            @Override
            public String apply(CellReference cell) {
                return XlsUtils.cellEmpty(sheet, cell) ? null : XlsUtils.cellToString(sheet, cell);
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public T importFrom(Sheet sheet) {
        // Iterables.transform gives a lazy view: cells are read from the sheet when setValues or
        // later code iterates it, not at this point.
        defaultMass.setValues(
                Iterables.transform(
                    XlsUtils.cellIterable(
                        new AreaReference(area, SpreadsheetVersion.EXCEL97)
                    ),
                    cellToMass(sheet)
                )
            );
        return defaultMass;
    }
}
