/*
 * Builds SubNetworkElement wrappers, each pointing at one of the six lazily cached SewerSR
 * networks from SubNetworks. Index n gets count n (1.0 to 6.0) and the comment text "comment n".
 * Every call makes a fresh wrapper, but the wrapped network is the shared cached instance, so a
 * change made to a network through one wrapper shows up through all the others.
 */
package org.ixnora.model.network.assembly;

import org.ixnora.model.component.element.SubNetworkElement;
import org.apache.commons.math3.util.BigReal;

public class SubNetworkElements {

    /**
     * SubNetworkElementUtilsTest uses this together with subNetworkElement2. The count is given as
     * "1.0", which has scale 1, so the test matches it against BigReal(1) with compareTo.
     */
    public static SubNetworkElement subNetworkElement1() {
        SubNetworkElement subNetworkElement = new SubNetworkElement();

        // The SewerSR is built here on the first call to subNetwork1 and reused afterwards, so
        // calling this factory can trigger the whole nested build.
        subNetworkElement.setElement(SubNetworks.subNetwork1());
        subNetworkElement.setCount(new BigReal("1.0"));
        subNetworkElement.setComment("comment 1");

        return subNetworkElement;
    }

    public static SubNetworkElement subNetworkElement2() {
        SubNetworkElement subNetworkElement = new SubNetworkElement();

        subNetworkElement.setElement(SubNetworks.subNetwork2());
        subNetworkElement.setCount(new BigReal("2.0"));
        subNetworkElement.setComment("comment 2");

        return subNetworkElement;
    }

    public static SubNetworkElement subNetworkElement3() {
        SubNetworkElement subNetworkElement = new SubNetworkElement();

        subNetworkElement.setElement(SubNetworks.subNetwork3());
        subNetworkElement.setCount(new BigReal("3.0"));
        subNetworkElement.setComment("comment 3");

        return subNetworkElement;
    }

    public static SubNetworkElement subNetworkElement4() {
        SubNetworkElement subNetworkElement = new SubNetworkElement();

        subNetworkElement.setElement(SubNetworks.subNetwork4());
        subNetworkElement.setCount(new BigReal("4.0"));
        subNetworkElement.setComment("comment 4");

        return subNetworkElement;
    }

    public static SubNetworkElement subNetworkElement5() {
        SubNetworkElement subNetworkElement = new SubNetworkElement();

        subNetworkElement.setElement(SubNetworks.subNetwork5());
        subNetworkElement.setCount(new BigReal("5.0"));
        subNetworkElement.setComment("comment 5");

        return subNetworkElement;
    }

    public static SubNetworkElement subNetworkElement6() {
        SubNetworkElement subNetworkElement = new SubNetworkElement();

        subNetworkElement.setElement(SubNetworks.subNetwork6());
        subNetworkElement.setCount(new BigReal("6.0"));
        subNetworkElement.setComment("comment 6");

        return subNetworkElement;
    }
}
