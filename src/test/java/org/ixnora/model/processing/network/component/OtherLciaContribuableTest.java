/*
 * Passes each of two fixtures from Others to the shared testBigRealLciaContribuable helper, with
 * expected integers 3 and 7.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.Others.other1;
import static org.ixnora.model.network.component.Others.other2;

import org.junit.Test;

public class OtherLciaContribuableTest {


    @Test
    public void test() throws Exception {

        testBigRealLciaContribuable(other1(), 3);
        testBigRealLciaContribuable(other2(), 7);

    }
}
