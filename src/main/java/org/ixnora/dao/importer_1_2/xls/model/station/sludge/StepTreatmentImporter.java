/*
 * Builds a StepTreatment from a workbook by passing a new instance to lciaComponent and returning
 * its result. No sheet or cell of its own is read.
 */
package org.ixnora.dao.importer_1_2.xls.model.station.sludge;

import static org.pridero.dao.importer.xls.model.lcia.recipe.LciaComponentImporter.lciaComponent;

import org.ixnora.dao.model.station.sludge.StepTreatment;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class StepTreatmentImporter implements Importer<Workbook, StepTreatment> {

  public StepTreatmentImporter() {}

  @Override
  public StepTreatment importFrom(Workbook wb) {
    return lciaComponent(new StepTreatment(), wb);
  }

}
