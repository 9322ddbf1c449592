/*
 * Checks how toPrimaryComponents flattens complete networks 1 and 3 into primary-component
 * elements, asserting the size of the result and the count of every element by position. Because
 * it reads elements with Iterables.get, the assertions pin the exact output order as well as the
 * values. Reordering the flattening or the element lists in CompleteNetworks can break this test.
 */
package org.ixnora.model.network.assembly;

import static com.google.common.collect.ImmutableList.of;
import static com.google.common.collect.Iterables.get;
import static org.ixnora.model.component.element.NetworkUtils.toPrimaryComponents;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork1;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork3;
import static org.junit.Assert.assertEquals;

import com.google.common.collect.Iterables;

import org.ixnora.model.component.element.PrimaryComponentElement;
import org.apache.commons.math3.util.BigReal;
import org.junit.Test;

public class NetworkUtilsTest {

    /**
     * Uses the same two networks as ElectrifiableUtilsTest. Since CompleteNetworks caches them,
     * both tests read the same objects when run in one JVM.
     */
    @Test
    public void test() throws Exception {
        test(toPrimaryComponents(of(completeNetwork1(), completeNetwork3())));
    }

    /**
     * Takes the result as a plain Iterable, so the checks work on whatever collection
     * toPrimaryComponents returns and read it by position each time.
     */
    private void test(Iterable<PrimaryComponentElement> primaryComponentElements) {
        // Each network lists only two primary-component elements directly, so most of the 36 come
        // from the nested tiers.
        assertEquals(36, Iterables.size(primaryComponentElements));
        // Positions 0–5 and 6–11 expect the same run: 1, 2, 1, 2, 6, 8.
        assertEquals(0, new BigReal(1).compareTo(get(primaryComponentElements, 0).getCount()));
        assertEquals(0, new BigReal(2).compareTo(get(primaryComponentElements, 1).getCount()));
        assertEquals(0, new BigReal(1).compareTo(get(primaryComponentElements, 2).getCount()));
        assertEquals(0, new BigReal(2).compareTo(get(primaryComponentElements, 3).getCount()));
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 4).getCount()));
        assertEquals(0, new BigReal(8).compareTo(get(primaryComponentElements, 5).getCount()));
        assertEquals(0, new BigReal(1).compareTo(get(primaryComponentElements, 6).getCount()));
        assertEquals(0, new BigReal(2).compareTo(get(primaryComponentElements, 7).getCount()));
        assertEquals(0, new BigReal(1).compareTo(get(primaryComponentElements, 8).getCount()));
        assertEquals(0, new BigReal(2).compareTo(get(primaryComponentElements, 9).getCount()));
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 10).getCount()));
        assertEquals(0, new BigReal(8).compareTo(get(primaryComponentElements, 11).getCount()));
        // Positions 12–17 expect 6, 8, 6, 12, 24, 32, which is twice the run 3, 4, 3, 6, 12, 16
        // expected at positions 18–23.
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 12).getCount()));
        assertEquals(0, new BigReal(8).compareTo(get(primaryComponentElements, 13).getCount()));
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 14).getCount()));
        assertEquals(0, new BigReal(12).compareTo(get(primaryComponentElements, 15).getCount()));
        assertEquals(0, new BigReal(24).compareTo(get(primaryComponentElements, 16).getCount()));
        // The 32 here and the 64 at position 35 also appear among the expected electrifiable
        // counts in ElectrifiableUtilsTest.
        assertEquals(0, new BigReal(32).compareTo(get(primaryComponentElements, 17).getCount()));
        assertEquals(0, new BigReal(3).compareTo(get(primaryComponentElements, 18).getCount()));
        assertEquals(0, new BigReal(4).compareTo(get(primaryComponentElements, 19).getCount()));
        assertEquals(0, new BigReal(3).compareTo(get(primaryComponentElements, 20).getCount()));
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 21).getCount()));
        assertEquals(0, new BigReal(12).compareTo(get(primaryComponentElements, 22).getCount()));
        assertEquals(0, new BigReal(16).compareTo(get(primaryComponentElements, 23).getCount()));
        // Positions 24–29 expect 3, 6, 3, 6, 18, 24. Positions 30–35 expect 12, 16, 12, 24, 48,
        // 64, which is four times the run at positions 18–23.
        assertEquals(0, new BigReal(3).compareTo(get(primaryComponentElements, 24).getCount()));
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 25).getCount()));
        assertEquals(0, new BigReal(3).compareTo(get(primaryComponentElements, 26).getCount()));
        assertEquals(0, new BigReal(6).compareTo(get(primaryComponentElements, 27).getCount()));
        assertEquals(0, new BigReal(18).compareTo(get(primaryComponentElements, 28).getCount()));
        assertEquals(0, new BigReal(24).compareTo(get(primaryComponentElements, 29).getCount()));
        assertEquals(0, new BigReal(12).compareTo(get(primaryComponentElements, 30).getCount()));
        assertEquals(0, new BigReal(16).compareTo(get(primaryComponentElements, 31).getCount()));
        assertEquals(0, new BigReal(12).compareTo(get(primaryComponentElements, 32).getCount()));
        assertEquals(0, new BigReal(24).compareTo(get(primaryComponentElements, 33).getCount()));
        assertEquals(0, new BigReal(48).compareTo(get(primaryComponentElements, 34).getCount()));
        assertEquals(0, new BigReal(64).compareTo(get(primaryComponentElements, 35).getCount()));
    }

}
