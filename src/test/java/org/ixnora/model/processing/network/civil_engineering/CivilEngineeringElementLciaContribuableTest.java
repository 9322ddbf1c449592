/*
 * Passes each of four civil-engineering-element fixtures to the shared testBigRealLciaContribuable
 * helper, each with its own expected integer.
 */
package org.ixnora.model.processing.network.civil_engineering;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.civil_engineering.CivilEngineeringElements.civilEngineeringElement1;
import static org.ixnora.model.network.civil_engineering.CivilEngineeringElements.civilEngineeringElement2;
import static org.ixnora.model.network.civil_engineering.CivilEngineeringElements.civilEngineeringElement3;
import static org.ixnora.model.network.civil_engineering.CivilEngineeringElements.civilEngineeringElement4;

import org.junit.Test;

public class CivilEngineeringElementLciaContribuableTest {


    @Test
    public void test() throws Exception {

        // The values 1, 6, 3 and 28 follow no order by index, so each one must be kept in step
        // with its own fixture.
        testBigRealLciaContribuable(civilEngineeringElement1(), 1);
        testBigRealLciaContribuable(civilEngineeringElement2(), 6);
        testBigRealLciaContribuable(civilEngineeringElement3(), 3);
        testBigRealLciaContribuable(civilEngineeringElement4(), 28);

    }
}
