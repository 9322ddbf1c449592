/*
 * Passes each of two outlet fixtures to the shared testBigRealLciaContribuable helper, with
 * expected integers 3 and 7.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.Outlets.outlet1;
import static org.ixnora.model.network.component.Outlets.outlet2;

import org.junit.Test;

public class OutletLciaContribuableTest {


    @Test
    public void test() throws Exception {

        testBigRealLciaContribuable(outlet1(), 3);
        testBigRealLciaContribuable(outlet2(), 7);

    }
}
