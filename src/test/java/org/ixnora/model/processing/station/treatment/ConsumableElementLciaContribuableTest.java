/*
 * Runs the shared BigReal LCIA contribution check on the two consumable element fixtures, passing
 * each one with the number of the factory that built it, 1 and 2.
 */
package org.ixnora.model.processing.station.treatment;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.station.treatment.ConsumableElements.consumableElement1;
import static org.ixnora.model.station.treatment.ConsumableElements.consumableElement2;

import org.junit.Test;

public class ConsumableElementLciaContribuableTest {

  @Test
  public void test() throws Exception {

    testBigRealLciaContribuable(consumableElement1(), 1);
    testBigRealLciaContribuable(consumableElement2(), 2);

  }

}
