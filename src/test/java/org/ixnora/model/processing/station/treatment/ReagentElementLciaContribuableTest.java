/*
 * Runs the shared BigReal LCIA contribution check on reagent element fixtures 1 and 2, passing
 * each with its own fixture number.
 */
package org.ixnora.model.processing.station.treatment;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.station.treatment.ReagentElements.reagentElement1;
import static org.ixnora.model.station.treatment.ReagentElements.reagentElement2;

import org.junit.Test;

public class ReagentElementLciaContribuableTest {

  @Test
  public void test() throws Exception {

    testBigRealLciaContribuable(reagentElement1(), 1);
    testBigRealLciaContribuable(reagentElement2(), 2);

  }

}
