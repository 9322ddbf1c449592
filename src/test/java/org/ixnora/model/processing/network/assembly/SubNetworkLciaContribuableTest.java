/*
 * Passes each of six sub-network fixtures to the shared testBigRealLciaContribuable helper, each
 * with its own expected integer.
 */
package org.ixnora.model.processing.network.assembly;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.assembly.SubNetworks.subNetwork1;
import static org.ixnora.model.network.assembly.SubNetworks.subNetwork2;
import static org.ixnora.model.network.assembly.SubNetworks.subNetwork3;
import static org.ixnora.model.network.assembly.SubNetworks.subNetwork4;
import static org.ixnora.model.network.assembly.SubNetworks.subNetwork5;
import static org.ixnora.model.network.assembly.SubNetworks.subNetwork6;

import org.junit.Test;

public class SubNetworkLciaContribuableTest {

    @Test
    public void test() throws Exception {
        // Fixtures 1, 3 and 5 all expect 136 and fixtures 2 and 4 expect 308.
        // SubNetworkElementLciaContribuableTest's values are these numbers scaled by index.
        testBigRealLciaContribuable(subNetwork1(), 136);
        testBigRealLciaContribuable(subNetwork2(), 308);
        testBigRealLciaContribuable(subNetwork3(), 136);
        testBigRealLciaContribuable(subNetwork4(), 308);
        testBigRealLciaContribuable(subNetwork5(), 136);
        testBigRealLciaContribuable(subNetwork6(), 1078);
    }

}
