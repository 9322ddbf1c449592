/*
 * Builds four material-element fixtures, each pairing a material from Materials with a count and a
 * comment. Every call constructs a new element, but the materials come from Materials' cached
 * instances. Elements 1 and 3 therefore point at the same material1 object, and elements 2 and 4
 * at the same material2 object.
 */
package org.ixnora.model.network;

import org.ixnora.model.component.element.T1MaterialElement;
import org.apache.commons.math3.util.BigReal;

public class MaterialElements {

    /**
     * The count is parsed from a string, so it holds the decimal 1.0 with scale 1. Compare it by
     * value with compareTo, because BigReal equals would treat 1.0 and 1 as different.
     */
    public static T1MaterialElement materialElement1() {
        T1MaterialElement materialElement = new T1MaterialElement();
        materialElement.setElement(Materials.material1());
        materialElement.setCount(new BigReal("1.0"));
        materialElement.setComment("comment 1");
        return materialElement;
    }

    public static T1MaterialElement materialElement2() {
        T1MaterialElement materialElement = new T1MaterialElement();
        materialElement.setElement(Materials.material2());
        materialElement.setCount(new BigReal("2.0"));
        materialElement.setComment("comment 2");
        return materialElement;
    }

    public static T1MaterialElement materialElement3() {
        T1MaterialElement materialElement = new T1MaterialElement();
        materialElement.setElement(Materials.material1());
        materialElement.setCount(new BigReal("3.0"));
        materialElement.setComment("comment 3");
        return materialElement;
    }

    public static T1MaterialElement materialElement4() {
        T1MaterialElement materialElement = new T1MaterialElement();
        materialElement.setElement(Materials.material2());
        materialElement.setCount(new BigReal("4.0"));
        materialElement.setComment("comment 4");
        return materialElement;
    }

}
