/*
 * Passes each of seven primary-component-element fixtures to the shared
 * testBigRealLciaContribuable helper, each with its own expected integer.
 */
package org.ixnora.model.processing.network.component;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement1;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement2;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement3;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement4;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement5;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement6;
import static org.ixnora.model.network.component.PrimaryComponentElements.primaryComponentElement7;

import org.junit.Test;

public class PrimaryComponentElementLciaContribuableTest {


    @Test
    public void test() throws Exception {

        // Each expected value is three times the fixture's index, so primaryComponentElement5
        // expects 15. A new fixture at index 8 would follow the pattern only with 24.
        testBigRealLciaContribuable(primaryComponentElement1(), 3);
        testBigRealLciaContribuable(primaryComponentElement2(), 6);
        testBigRealLciaContribuable(primaryComponentElement3(), 9);
        testBigRealLciaContribuable(primaryComponentElement4(), 12);
        testBigRealLciaContribuable(primaryComponentElement5(), 15);
        testBigRealLciaContribuable(primaryComponentElement6(), 18);
        testBigRealLciaContribuable(primaryComponentElement7(), 21);

    }
}
