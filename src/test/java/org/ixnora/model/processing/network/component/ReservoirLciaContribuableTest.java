/*
 * Passes the two cached reservoir fixtures from Reservoirs to the shared
 * testBigRealLciaContribuable helper, with expected integers 3 and 7.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.Reservoirs.reservoir1;
import static org.ixnora.model.network.component.Reservoirs.reservoir2;

import org.junit.Test;

public class ReservoirLciaContribuableTest {


    @Test
    public void test() throws Exception {

        // reservoir1() returns the static instance, so this checks the same object that any other
        // caller in the JVM receives.
        testBigRealLciaContribuable(reservoir1(), 3);
        testBigRealLciaContribuable(reservoir2(), 7);

    }
}
