/*
 * Passes each of three team fixtures to the shared testBigRealLciaContribuable helper, each with
 * its own expected integer.
 */
package org.ixnora.model.processing.network.civil_engineering;

import static org.pridero.model.math3.lcia.BigRealLciaContribuableTestUtils.testBigRealLciaContribuable;
import static org.ixnora.model.network.civil_engineering.Teams.team1;
import static org.ixnora.model.network.civil_engineering.Teams.team2;
import static org.ixnora.model.network.civil_engineering.Teams.team3;

import org.junit.Test;

public class TeamLciaContribuableTest {


    @Test
    public void test() throws Exception {

        // The expected values are 3, 7 and 8 in fixture order.
        testBigRealLciaContribuable(team1(), 3);
        testBigRealLciaContribuable(team2(), 7);
        testBigRealLciaContribuable(team3(), 8);

    }
}
