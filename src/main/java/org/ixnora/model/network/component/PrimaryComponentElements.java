/*
 * Builds seven sample primary component elements, each wrapping the first cached instance of one
 * component kind with a count from 1.0 to 7.0 and a matching comment. Each call makes a new
 * element, but the wrapped component is the shared cached object. The first use of each target
 * also triggers that component's lazy initialization and material element setup.
 */
package org.ixnora.model.network.component;

import org.ixnora.model.component.element.PrimaryComponentElement;
import org.apache.commons.math3.util.BigReal;

public class PrimaryComponentElements {

    public static PrimaryComponentElement primaryComponentElement1() {
        // Local variable names follow the wrapped kind, but every element is the same
        // PrimaryComponentElement type.
        PrimaryComponentElement pipe = new PrimaryComponentElement();
        pipe.setElement(Pipes.pipe1());
        pipe.setCount(new BigReal("1.0"));
        pipe.setComment("comment 1");
        return pipe;
    }

    public static PrimaryComponentElement primaryComponentElement2() {
        PrimaryComponentElement manhole = new PrimaryComponentElement();
        manhole.setElement(Manholes.manhole1());
        manhole.setCount(new BigReal("2.0"));
        manhole.setComment("comment 2");
        return manhole;
    }

    public static PrimaryComponentElement primaryComponentElement3() {
        PrimaryComponentElement reservoir = new PrimaryComponentElement();
        reservoir.setElement(Reservoirs.reservoir1());
        reservoir.setCount(new BigReal("3.0"));
        reservoir.setComment("comment 3");
        return reservoir;
    }

    public static PrimaryComponentElement primaryComponentElement4() {
        PrimaryComponentElement liftStation = new PrimaryComponentElement();
        // The wrapped lift station also carries its own electric consumption of 1.0, separate from
        // this element's count of 4.0.
        liftStation.setElement(LiftStations.liftStation1());
        liftStation.setCount(new BigReal("4.0"));
        liftStation.setComment("comment 4");
        return liftStation;
    }

    public static PrimaryComponentElement primaryComponentElement5() {
        PrimaryComponentElement inlet = new PrimaryComponentElement();
        inlet.setElement(Inlets.inlet1());
        inlet.setCount(new BigReal("5.0"));
        inlet.setComment("comment 5");
        return inlet;
    }

    public static PrimaryComponentElement primaryComponentElement6() {
        PrimaryComponentElement outlet = new PrimaryComponentElement();
        outlet.setElement(Outlets.outlet1());
        outlet.setCount(new BigReal("6.0"));
        outlet.setComment("comment 6");
        return outlet;
    }

    public static PrimaryComponentElement primaryComponentElement7() {
        PrimaryComponentElement other = new PrimaryComponentElement();
        // Other1 and pipe1 are the two targets initialized with meters; the other shown targets
        // use a dimensionless unit.
        other.setElement(Others.other1());
        other.setCount(new BigReal("7.0"));
        other.setComment("comment 7");
        return other;
    }

}
