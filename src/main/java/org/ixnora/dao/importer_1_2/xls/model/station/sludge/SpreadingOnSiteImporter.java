/*
 * Builds a SpreadingOnSite from a workbook using only the shared lciaComponent step. No sheet or
 * cell of its own is read.
 */
package org.ixnora.dao.importer_1_2.xls.model.station.sludge;

import static org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter.lciaComponent;

import org.ixnora.dao.model.station.sludge.SpreadingOnSite;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class SpreadingOnSiteImporter implements Importer<Workbook, SpreadingOnSite> {

  public SpreadingOnSiteImporter() {}

  @Override
  public SpreadingOnSite importFrom(Workbook wb) {
    // Whatever lciaComponent returns for the new instance is passed straight back.
    return lciaComponent(new SpreadingOnSite(), wb);
  }

}
