/*
 * Passes each of four manhole fixtures to the shared testBigRealLciaContribuable helper, each with
 * its own expected integer.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.Manholes.manhole1;
import static org.ixnora.model.network.component.Manholes.manhole2;
import static org.ixnora.model.network.component.Manholes.manhole3;
import static org.ixnora.model.network.component.Manholes.manhole4;

import org.junit.Test;

public class ManholeLciaContribuableTest {


    @Test
    public void test() throws Exception {

        // Expected values alternate 3, 7, 3, 7, matching the inlet, outlet and other component
        // tests.
        testBigRealLciaContribuable(manhole1(), 3);
        testBigRealLciaContribuable(manhole2(), 7);
        testBigRealLciaContribuable(manhole3(), 3);
        testBigRealLciaContribuable(manhole4(), 7);

    }
}
