/*
 * Builds six sample engine elements, each binding one of the cached machines to a count and a
 * comment, with counts 1.0 through 6.0 in factory order. Machines are reused: machine1 backs
 * elements 1 and 3, machine2 backs 2 and 4, otherMachine2 backs 5, and machine3 backs 6. Each call
 * returns a fresh element, and Teams calls these factories once per team while building its
 * element lists.
 */
package org.ixnora.model.network.civil_engineering;

import org.ixnora.model.component.element.T1EngineElement;
import org.apache.commons.math3.util.BigReal;

public class MachineElements {

    public static T1EngineElement machineElement1() {
        T1EngineElement eng = new T1EngineElement();
        eng.setElement(Machines.machine1());
        eng.setCount(new BigReal("1.0"));
        eng.setComment("comment 1");
        return eng;
    }

    public static T1EngineElement machineElement2() {
        T1EngineElement eng = new T1EngineElement();
        eng.setElement(Machines.machine2());
        eng.setCount(new BigReal("2.0"));
        eng.setComment("comment 2");
        return eng;
    }

    public static T1EngineElement machineElement3() {
        T1EngineElement eng = new T1EngineElement();
        eng.setElement(Machines.machine1());
        eng.setCount(new BigReal("3.0"));
        eng.setComment("comment 3");
        return eng;
    }

    public static T1EngineElement machineElement4() {
        T1EngineElement eng = new T1EngineElement();
        eng.setElement(Machines.machine2());
        eng.setCount(new BigReal("4.0"));
        eng.setComment("comment 4");
        return eng;
    }

    public static T1EngineElement machineElement5() {
        T1EngineElement eng = new T1EngineElement();
        // Uses the second instance registered under the machine2 key, not machine2 itself, so
        // element 5 and element 4 point at different objects.
        eng.setElement(Machines.otherMachine2());
        eng.setCount(new BigReal("5.0"));
        eng.setComment("comment 5");
        return eng;
    }

    public static T1EngineElement machineElement6() {
        T1EngineElement eng = new T1EngineElement();
        eng.setElement(Machines.machine3());
        eng.setCount(new BigReal("6.0"));
        eng.setComment("comment 6");
        return eng;
    }

}
