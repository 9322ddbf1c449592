/*
 * Checks SubNetworkElementUtils.toPrimaryComponentElements on the wrappers for subNetwork1 (count
 * 1.0) and subNetwork2 (count 2.0). It expects twelve primary component elements in a fixed
 * sequence of counts. The public test builds the input, and the private overload holds the
 * assertions, reading each element by position.
 */
package org.ixnora.model.network.assembly;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubNetworkElementUtils;
import org.apache.commons.math3.util.BigReal;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SubNetworkElementUtilsTest {

    @Test
    public void test() throws Exception {
        // Each of the two networks reaches six primary elements: two set directly, plus two in
        // each of its two subset networks, which gives the twelve asserted below.
        test(SubNetworkElementUtils.toPrimaryComponentElements(ImmutableList.of(SubNetworkElements.subNetworkElement1(),
                                                                                SubNetworkElements.subNetworkElement2())));
    }

    private void test(Iterable<PrimaryComponentElement> primaryComponentElements) {
        // The size is checked first so that a short result fails here with a count mismatch rather
        // than with an IndexOutOfBoundsException from Iterables.get below.
        assertEquals(12,
                     Iterables.size(primaryComponentElements));
        // compareTo matches by numeric value, so a count stored with a different scale, such as
        // 1.0, still compares equal to BigReal(1).
        assertEquals(0,
                     new BigReal(1).compareTo(Iterables.get(primaryComponentElements,
                                                            0).getCount()));
        assertEquals(0,
                     new BigReal(2).compareTo(Iterables.get(primaryComponentElements,
                                                            1).getCount()));
        assertEquals(0,
                     new BigReal(1).compareTo(Iterables.get(primaryComponentElements,
                                                            2).getCount()));
        assertEquals(0,
                     new BigReal(2).compareTo(Iterables.get(primaryComponentElements,
                                                            3).getCount()));
        // Indices 4 to 7 repeat the pair 6, 8 twice, and the last four rise to 32. Because the
        // test pins exact order, any change to element lists, counts or ordering in SubNetworks or
        // SubsetNetworks shifts these expected values.
        assertEquals(0,
                     new BigReal(6).compareTo(Iterables.get(primaryComponentElements,
                                                            4).getCount()));
        assertEquals(0,
                     new BigReal(8).compareTo(Iterables.get(primaryComponentElements,
                                                            5).getCount()));
        assertEquals(0,
                     new BigReal(6).compareTo(Iterables.get(primaryComponentElements,
                                                            6).getCount()));
        assertEquals(0,
                     new BigReal(8).compareTo(Iterables.get(primaryComponentElements,
                                                            7).getCount()));
        assertEquals(0,
                     new BigReal(6).compareTo(Iterables.get(primaryComponentElements,
                                                            8).getCount()));
        assertEquals(0,
                     new BigReal(12).compareTo(Iterables.get(primaryComponentElements,
                                                             9).getCount()));
        assertEquals(0,
                     new BigReal(24).compareTo(Iterables.get(primaryComponentElements,
                                                             10).getCount()));
        assertEquals(0,
                     new BigReal(32).compareTo(Iterables.get(primaryComponentElements,
                                                             11).getCount()));
    }
}
