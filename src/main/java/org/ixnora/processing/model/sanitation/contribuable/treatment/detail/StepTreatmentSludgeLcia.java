/*
 * Implements SludgeLcia for step treatment. The sludge's step-treatment part computes its EOL
 * impact from the given method and the sludge production, and that result is returned unchanged.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.detail;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.station.sludge.Sludge;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLcia;
import org.apache.commons.math3.util.BigReal;

public class StepTreatmentSludgeLcia implements SludgeLcia {

  @Override
  public Lcia<BigReal> getSludgeLcia(Method method, Sludge sludge) {
    return sludge.getStepTreatment().getEOLLcia(method, sludge.getProduction());
  }

}
