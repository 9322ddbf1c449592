/*
 * Passes each of three complete-network fixtures to the shared testBigRealLciaContribuable helper,
 * each with its own expected integer.
 */
package org.ixnora.model.processing.network.assembly;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork1;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork2;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork3;

import org.junit.Test;

public class CompleteNetworkLciaContribuableTest {

    @Test
    public void test() throws Exception {
        // All checks sit in one method, so an exception from any call ends the test and leaves the
        // later fixtures unchecked.
        testBigRealLciaContribuable(completeNetwork1(), 888);
        testBigRealLciaContribuable(completeNetwork2(), 9096);
        testBigRealLciaContribuable(completeNetwork3(), 1948);
    }
}
