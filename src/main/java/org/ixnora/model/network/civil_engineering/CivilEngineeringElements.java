/*
 * Builds four sample civil-engineering elements, each pairing a cached machine or team from
 * Machines or Teams with a count and a comment. Each call creates a new element wrapper, but the
 * wrapped machine or team is the shared, lazily created instance. Changes made through one
 * element's target therefore show up for all other holders of that target.
 */
package org.ixnora.model.network.civil_engineering;

import org.ixnora.model.component.element.CivilEngineeringElement;
import org.apache.commons.math3.util.BigReal;

public class CivilEngineeringElements {

    public static CivilEngineeringElement civilEngineeringElement1() {
        CivilEngineeringElement elt = new CivilEngineeringElement();
        elt.setElement(Machines.machine1());
        elt.setCount(new BigReal("1.0"));
        elt.setComment("comment 1");
        return elt;
    }

    public static CivilEngineeringElement civilEngineeringElement2() {
        CivilEngineeringElement elt = new CivilEngineeringElement();
        // Team1 itself holds machineElement1 and machineElement2, so this element reaches machine1
        // and machine2 through it.
        elt.setElement(Teams.team1());
        elt.setCount(new BigReal("2.0"));
        elt.setComment("comment 2");
        return elt;
    }

    public static CivilEngineeringElement civilEngineeringElement3() {
        CivilEngineeringElement elt = new CivilEngineeringElement();
        elt.setElement(Machines.machine2());
        elt.setCount(new BigReal("3.0"));
        elt.setComment("comment 3");
        return elt;
    }

    public static CivilEngineeringElement civilEngineeringElement4() {
        CivilEngineeringElement elt = new CivilEngineeringElement();
        elt.setElement(Teams.team2());
        elt.setCount(new BigReal("4.0"));
        elt.setComment("comment 4");
        return elt;
    }

}
