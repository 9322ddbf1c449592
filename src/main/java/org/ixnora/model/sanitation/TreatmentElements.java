/*
 * Builds four TreatmentElement fixtures, each wrapping one treatment fixture with inhabitants and
 * amortization values, and creates a new object on every call. Element n gets 100·n inhabitants
 * and 10·n amortization, so element 3 has 300 and 30. Odd-numbered elements wrap an activated
 * sludge and even-numbered ones a constructed wetland. Elements 1 and 2 use the first fixture of
 * each kind, and elements 3 and 4 use the second. Sanitations pairs them as 1 with 2 and 3 with 4.
 */
package org.ixnora.model.sanitation;

import static org.ixnora.model.station.treatment.ActivatedSludges.activatedSludge1;
import static org.ixnora.model.station.treatment.ActivatedSludges.activatedSludge2;
import static org.ixnora.model.station.treatment.ConstructedWetlands.constructedWetland1;
import static org.ixnora.model.station.treatment.ConstructedWetlands.constructedWetland2;

import org.apache.commons.math3.util.BigReal;

public class TreatmentElements {

  public static TreatmentElement treatmentElement1() {

    final TreatmentElement treatmentElement = new TreatmentElement();
    treatmentElement.setTreatment(activatedSludge1());
    treatmentElement.setInhabitants(new BigReal(100));
    treatmentElement.setAmortization(new BigReal(10));

    return treatmentElement;
  }

  public static TreatmentElement treatmentElement2() {

    final TreatmentElement treatmentElement = new TreatmentElement();
    treatmentElement.setTreatment(constructedWetland1());
    treatmentElement.setInhabitants(new BigReal(200));
    treatmentElement.setAmortization(new BigReal(20));

    return treatmentElement;
  }

  public static TreatmentElement treatmentElement3() {

    final TreatmentElement treatmentElement = new TreatmentElement();
    treatmentElement.setTreatment(activatedSludge2());
    treatmentElement.setInhabitants(new BigReal(300));
    treatmentElement.setAmortization(new BigReal(30));

    return treatmentElement;
  }

  public static TreatmentElement treatmentElement4() {

    final TreatmentElement treatmentElement = new TreatmentElement();
    treatmentElement.setTreatment(constructedWetland2());
    treatmentElement.setInhabitants(new BigReal(400));
    treatmentElement.setAmortization(new BigReal(40));

    return treatmentElement;
  }

}
