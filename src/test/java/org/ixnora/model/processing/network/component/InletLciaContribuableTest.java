/*
 * Passes each of two inlet fixtures to the shared testBigRealLciaContribuable helper, with
 * expected integers 3 and 7.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.Inlets.inlet1;
import static org.ixnora.model.network.component.Inlets.inlet2;

import org.junit.Test;

public class InletLciaContribuableTest {


    @Test
    public void test() throws Exception {

        testBigRealLciaContribuable(inlet1(), 3);
        testBigRealLciaContribuable(inlet2(), 7);

    }
}
