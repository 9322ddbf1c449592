/*
 * Checks SubsetNetworkElementUtils.toPrimaryComponentElements on the wrappers for subsetNetwork1
 * (count 1.0) and subsetNetwork2 (count 2.0). It expects four primary component elements whose
 * counts, in order, are 1, 2, 6 and 8, compared by value with compareTo.
 */
package org.ixnora.model.network.assembly;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.ixnora.model.component.element.PrimaryComponentElement;
import org.ixnora.model.component.element.SubsetNetworkElementUtils;
import org.apache.commons.math3.util.BigReal;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SubsetNetworkElementUtilsTest {

    @Test
    public void test() throws Exception {
        test(SubsetNetworkElementUtils.toPrimaryComponentElements(ImmutableList.of(SubsetNetworkElements.subsetNetworkElement1(),
                                                                                   SubsetNetworkElements.subsetNetworkElement2())));
    }

    private void test(Iterable<PrimaryComponentElement> primaryComponentElements) {
        // Four matches the two primary elements set on each of subsetNetwork1 and subsetNetwork2.
        // The size is checked before Iterables.get so that a short result fails on the count
        // rather than on an index.
        assertEquals(4,
                     Iterables.size(primaryComponentElements));
        assertEquals(0,
                     new BigReal(1).compareTo(Iterables.get(primaryComponentElements,
                                                            0).getCount()));
        assertEquals(0,
                     new BigReal(2).compareTo(Iterables.get(primaryComponentElements,
                                                            1).getCount()));
        assertEquals(0,
                     new BigReal(6).compareTo(Iterables.get(primaryComponentElements,
                                                            2).getCount()));
        assertEquals(0,
                     new BigReal(8).compareTo(Iterables.get(primaryComponentElements,
                                                            3).getCount()));
    }
}
