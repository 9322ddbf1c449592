/*
 * Passes each of two lift-station fixtures to the shared testBigRealLciaContribuable helper, with
 * expected integers 3 and 7.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.LiftStations.liftStation1;
import static org.ixnora.model.network.component.LiftStations.liftStation2;

import org.junit.Test;

public class LiftStationLciaContribuableTest {


    @Test
    public void test() throws Exception {

        testBigRealLciaContribuable(liftStation1(), 3);
        testBigRealLciaContribuable(liftStation2(), 7);

    }
}
