/*
 * Builds an Incineration from a workbook by passing a new, empty Incineration and the workbook to
 * LciaComponentImporter.lciaComponent, and returns what that call returns.
 */
package org.ixnora.dao.importer.xls.model.station.sludge;

import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.model.station.sludge.Incineration;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class IncinerationImporter implements Importer<Workbook, Incineration> {

    @Override
    public Incineration importFrom(Workbook source) {
        return LciaComponentImporter.lciaComponent(new Incineration(), source);
    }
}
