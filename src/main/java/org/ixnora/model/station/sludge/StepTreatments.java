/*
 * Lazily creates one SludgeEndOfLife when stepTreatment1() is first called and initializes it
 * through LciaComponentInitializer under the UUID key "stepTreatment1" with 1, Dimensionless.UNIT
 * and false. Every later call returns that same instance.
 */
package org.ixnora.model.station.sludge;

import javax.measure.quantity.Dimensionless;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.SludgeEndOfLife;

public class StepTreatments {
    
    private static SludgeEndOfLife stepTreatment1;
    
    public static SludgeEndOfLife stepTreatment1() {
        if (stepTreatment1 == null) {
            stepTreatment1 = new SludgeEndOfLife();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("stepTreatment1"), stepTreatment1,
                    1, Dimensionless.UNIT, false);
        }
        return stepTreatment1;
    }
    
}
