/*
 * Passes each of six subset-network-element fixtures to the shared testBigRealLciaContribuable
 * helper, each with its own expected integer.
 */
package org.ixnora.model.processing.network.assembly;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.subsetNetworkElement1;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.subsetNetworkElement2;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.subsetNetworkElement3;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.subsetNetworkElement4;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.subsetNetworkElement5;
import static org.ixnora.model.network.assembly.SubsetNetworkElements.subsetNetworkElement6;

import org.junit.Test;

public class SubsetNetworkElementLciaContribuableTest {

    @Test
    public void test() throws Exception {
        // Each expected value equals its index times the value SubsetNetworkLciaContribuableTest
        // gives the same index: 104 = 2 × 52, 48 = 3 × 16, and 636 = 6 × 106.
        testBigRealLciaContribuable(subsetNetworkElement1(), 16);
        testBigRealLciaContribuable(subsetNetworkElement2(), 104);
        testBigRealLciaContribuable(subsetNetworkElement3(), 48);
        testBigRealLciaContribuable(subsetNetworkElement4(), 208);
        testBigRealLciaContribuable(subsetNetworkElement5(), 80);
        testBigRealLciaContribuable(subsetNetworkElement6(), 636);
    }

}
