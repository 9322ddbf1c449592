/*
 * Checks the electrifiable view of networks 1 and 3. Their complete networks are flattened to
 * primary components and converted to electrifiable elements. The test then asserts the element
 * count, each element's count in order, and the total consumption.
 */
package org.ixnora.model.network.assembly;

import static com.google.common.collect.ImmutableList.of;
import static org.ixnora.model.component.element.ElectrifiableUtils.toConsumption;
import static org.ixnora.model.component.element.ElectrifiableUtils.toElectrifiables;
import static org.ixnora.model.component.element.NetworkUtils.toPrimaryComponents;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork1;
import static org.ixnora.model.network.assembly.CompleteNetworks.completeNetwork3;
import static org.junit.Assert.assertEquals;
import static org.util.math3.algorithms.Math3Arithmetic.initializeMath3Arithmetic;

import com.google.common.collect.Iterables;

import org.ixnora.model.component.element.ElectrifiableElement;
import org.apache.commons.math3.util.BigReal;
import org.junit.Test;

public class ElectrifiableUtilsTest {

    static {
        // Runs once when the class loads, before any test method runs.
        initializeMath3Arithmetic();
    }

    @Test
    public void test() throws Exception {
        test(toElectrifiables(toPrimaryComponents(of(completeNetwork1(), completeNetwork3()))));
    }

    private void test(Iterable<ElectrifiableElement> electrifiables) {
        assertEquals(9, Iterables.size(electrifiables));
        // compareTo is used instead of equals so that only the value matters: a BigReal holding
        // 8.0 compares equal to 8, although equals would treat them as different.
        assertEquals(0, new BigReal(8).compareTo(Iterables.get(electrifiables, 0).getCount()));
        assertEquals(0, new BigReal(8).compareTo(Iterables.get(electrifiables, 1).getCount()));
        assertEquals(0, new BigReal(8).compareTo(Iterables.get(electrifiables, 2).getCount()));
        assertEquals(0, new BigReal(32).compareTo(Iterables.get(electrifiables, 3).getCount()));
        assertEquals(0, new BigReal(4).compareTo(Iterables.get(electrifiables, 4).getCount()));
        assertEquals(0, new BigReal(16).compareTo(Iterables.get(electrifiables, 5).getCount()));
        assertEquals(0, new BigReal(24).compareTo(Iterables.get(electrifiables, 6).getCount()));
        assertEquals(0, new BigReal(16).compareTo(Iterables.get(electrifiables, 7).getCount()));
        assertEquals(0, new BigReal(64).compareTo(Iterables.get(electrifiables, 8).getCount()));
        // The expected total, 180, is the sum of the nine counts above: 8+8+8+32+4+16+24+16+64.
        assertEquals(0, new BigReal(180).compareTo(toConsumption(electrifiables)));
    }

}
