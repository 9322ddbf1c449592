/*
 * Passes each of six sub-network-element fixtures to the shared testBigRealLciaContribuable
 * helper, each with its own expected integer.
 */
package org.ixnora.model.processing.network.assembly;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.assembly.SubNetworkElements.subNetworkElement1;
import static org.ixnora.model.network.assembly.SubNetworkElements.subNetworkElement2;
import static org.ixnora.model.network.assembly.SubNetworkElements.subNetworkElement3;
import static org.ixnora.model.network.assembly.SubNetworkElements.subNetworkElement4;
import static org.ixnora.model.network.assembly.SubNetworkElements.subNetworkElement5;
import static org.ixnora.model.network.assembly.SubNetworkElements.subNetworkElement6;

import org.junit.Test;

public class SubNetworkElementLciaContribuableTest {

    @Test
    public void test() throws Exception {
        // Each expected value here equals its index times the value SubNetworkLciaContribuableTest
        // gives the same index, for example 616 = 2 × 308 and 6468 = 6 × 1078, so a change to one
        // file's numbers breaks that relation.
        testBigRealLciaContribuable(subNetworkElement1(), 136);
        testBigRealLciaContribuable(subNetworkElement2(), 616);
        testBigRealLciaContribuable(subNetworkElement3(), 408);
        testBigRealLciaContribuable(subNetworkElement4(), 1232);
        testBigRealLciaContribuable(subNetworkElement5(), 680);
        testBigRealLciaContribuable(subNetworkElement6(), 6468);
    }

}
