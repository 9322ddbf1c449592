/*
 * Passes each of six subset-network fixtures to the shared testBigRealLciaContribuable helper,
 * each with its own expected integer.
 */
package org.ixnora.model.processing.network.assembly;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.assembly.SubsetNetworks.subsetNetwork1;
import static org.ixnora.model.network.assembly.SubsetNetworks.subsetNetwork2;
import static org.ixnora.model.network.assembly.SubsetNetworks.subsetNetwork3;
import static org.ixnora.model.network.assembly.SubsetNetworks.subsetNetwork4;
import static org.ixnora.model.network.assembly.SubsetNetworks.subsetNetwork5;
import static org.ixnora.model.network.assembly.SubsetNetworks.subsetNetwork6;

import org.junit.Test;

public class SubsetNetworkLciaContribuableTest {

    @Test
    public void test() throws Exception {
        // Fixtures 1, 3 and 5 all expect 16 and fixtures 2 and 4 expect 52. These are the base
        // values that SubsetNetworkElementLciaContribuableTest multiplies by index.
        testBigRealLciaContribuable(subsetNetwork1(), 16);
        testBigRealLciaContribuable(subsetNetwork2(), 52);
        testBigRealLciaContribuable(subsetNetwork3(), 16);
        testBigRealLciaContribuable(subsetNetwork4(), 52);
        testBigRealLciaContribuable(subsetNetwork5(), 16);
        testBigRealLciaContribuable(subsetNetwork6(), 106);
    }

}
