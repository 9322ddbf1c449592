/*
 * Passes each of four pipe fixtures to the shared testBigRealLciaContribuable helper, each with
 * its own expected integer.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.Pipes.pipe1;
import static org.ixnora.model.network.component.Pipes.pipe2;
import static org.ixnora.model.network.component.Pipes.pipe3;
import static org.ixnora.model.network.component.Pipes.pipe4;

import org.junit.Test;

public class PipeLciaContribuableTest {


    @Test
    public void test() throws Exception {

        // Expected values alternate 3, 7, 3, 7 by fixture index, as in
        // ManholeLciaContribuableTest.
        testBigRealLciaContribuable(pipe1(), 3);
        testBigRealLciaContribuable(pipe2(), 7);
        testBigRealLciaContribuable(pipe3(), 3);
        testBigRealLciaContribuable(pipe4(), 7);

    }
}
