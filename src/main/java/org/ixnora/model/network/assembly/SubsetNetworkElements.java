/*
 * Builds SubsetNetworkElement wrappers around the six cached SewerSE networks from SubsetNetworks,
 * with count n (1.0 to 6.0) and comment text "comment n" for index n. Each call makes a fresh
 * wrapper while the wrapped network is shared. So when subNetwork1, subNetwork3 and subNetwork5
 * each call subsetNetworkElement1, each gets its own wrapper around one common SewerSE.
 */
package org.ixnora.model.network.assembly;

import org.ixnora.model.component.element.SubsetNetworkElement;
import org.apache.commons.math3.util.BigReal;

public class SubsetNetworkElements {

    /**
     * Used directly by SubsetNetworkElementUtilsTest and also inside subNetwork1, subNetwork3 and
     * subNetwork5.
     */
    public static SubsetNetworkElement subsetNetworkElement1() {
        SubsetNetworkElement subsetNetworkElement = new SubsetNetworkElement();

        // The count string carries one decimal place, so the stored value matches BigReal(1) only
        // by numeric comparison such as compareTo.
        subsetNetworkElement.setElement(SubsetNetworks.subsetNetwork1());
        subsetNetworkElement.setCount(new BigReal("1.0"));
        subsetNetworkElement.setComment("comment 1");

        return subsetNetworkElement;
    }

    public static SubsetNetworkElement subsetNetworkElement2() {
        SubsetNetworkElement subsetNetworkElement = new SubsetNetworkElement();

        subsetNetworkElement.setElement(SubsetNetworks.subsetNetwork2());
        subsetNetworkElement.setCount(new BigReal("2.0"));
        subsetNetworkElement.setComment("comment 2");

        return subsetNetworkElement;
    }

    public static SubsetNetworkElement subsetNetworkElement3() {
        SubsetNetworkElement subsetNetworkElement = new SubsetNetworkElement();

        subsetNetworkElement.setElement(SubsetNetworks.subsetNetwork3());
        subsetNetworkElement.setCount(new BigReal("3.0"));
        subsetNetworkElement.setComment("comment 3");

        return subsetNetworkElement;
    }

    public static SubsetNetworkElement subsetNetworkElement4() {
        SubsetNetworkElement subsetNetworkElement = new SubsetNetworkElement();

        subsetNetworkElement.setElement(SubsetNetworks.subsetNetwork4());
        subsetNetworkElement.setCount(new BigReal("4.0"));
        subsetNetworkElement.setComment("comment 4");

        return subsetNetworkElement;
    }

    public static SubsetNetworkElement subsetNetworkElement5() {
        SubsetNetworkElement subsetNetworkElement = new SubsetNetworkElement();

        subsetNetworkElement.setElement(SubsetNetworks.subsetNetwork5());
        subsetNetworkElement.setCount(new BigReal("5.0"));
        subsetNetworkElement.setComment("comment 5");

        return subsetNetworkElement;
    }

    /**
     * Only subNetwork6 uses this wrapper. It wraps subsetNetwork6, the one subset network with
     * five primary elements.
     */
    public static SubsetNetworkElement subsetNetworkElement6() {
        SubsetNetworkElement subsetNetworkElement = new SubsetNetworkElement();

        subsetNetworkElement.setElement(SubsetNetworks.subsetNetwork6());
        subsetNetworkElement.setCount(new BigReal("6.0"));
        subsetNetworkElement.setComment("comment 6");

        return subsetNetworkElement;
    }
}
