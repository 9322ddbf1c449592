/*
 * Builds a Spreading from a workbook by passing a new, empty Spreading and the workbook to
 * LciaComponentImporter.lciaComponent, and returns what that call returns.
 */
package org.ixnora.dao.importer.xls.model.station.sludge;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class SpreadingImporter implements Importer<Workbook, Spreading> {

    @Override
    public Spreading importFrom(Workbook source) {
        return LciaComponentImporter.lciaComponent(new Spreading(), source);
    }
}
