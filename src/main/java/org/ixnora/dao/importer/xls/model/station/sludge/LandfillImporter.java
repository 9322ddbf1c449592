/*
 * Builds a Landfill from a workbook by passing a new, empty Landfill and the workbook to
 * LciaComponentImporter.lciaComponent, and returns what that call returns.
 */
package org.ixnora.dao.importer.xls.model.station.sludge;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class LandfillImporter implements Importer<Workbook, Landfill> {

    @Override
    public Landfill importFrom(Workbook source) {
        return LciaComponentImporter.lciaComponent(new Landfill(), source);
    }
}
