/*
 * Builds an Infrastructure from one workbook in three steps on a single object: lciaComponent
 * fills a new instance, the capacity is read as an integer from cell B42 of the "Midpoint" sheet,
 * and LciaSiteImporter is then run on it.
 */
package org.ixnora.dao.importer_1_2.xls.model.station;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter;
import org.ixnora.dao.importer_1_2.xls.model.site.LciaSiteImporter;
import org.ixnora.dao.model.station.Infrastructure;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class InfrastructureImporter_1_2 implements Importer<Workbook, Infrastructure> {

  public InfrastructureImporter_1_2() {}

  /**
   * Field definition [name]:[cell]
   * Capacity (m3) :B42
   */

  @Override
  public Infrastructure importFrom(Workbook wb) {
    Infrastructure infrastructure = LciaComponentImporter.lciaComponent(new Infrastructure(), wb);
    final Sheet sheet = wb.getSheet("Midpoint");
    infrastructure.setCapacity(XlsUtils.cellToInteger(sheet, "B42"));
    // The value returned here is not used; the infrastructure given to the constructor is what
    // this method returns.
    new LciaSiteImporter<>(infrastructure).importFrom(wb);
    return infrastructure;
  }

}
