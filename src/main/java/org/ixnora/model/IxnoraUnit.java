/*
 * Defines extra measurement units and registers display labels for several units on the default
 * UnitFormat instance. The units are base units for years, counts and EH, plus units derived from
 * them per day. initializeIxnoraUnit runs ElectricUnit's own setup first and then adds these
 * labels, so it has to run before those labels are formatted or parsed.
 */
package org.ixnora.model;

import javax.measure.quantity.Dimensionless;
import javax.measure.quantity.Duration;
import javax.measure.unit.BaseUnit;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.measure.unit.UnitFormat;

import org.util.measure.unit.ElectricUnit;

public class IxnoraUnit {

    public static final Unit<Duration> YEARS = new BaseUnit<Duration>("ans");
    public static final Unit<Dimensionless> NUMBER = new BaseUnit<Dimensionless>("nombre");
    public static final Unit<Dimensionless> EH = new BaseUnit<Dimensionless>("EH");
    /**
     * EH multiplied by days; GRAM_EH_PER_DAY below divides grams by this product.
     */
    public static final Unit<?> EH_DAY = EH.times(NonSI.DAY);
    public static final Unit<?> GRAM_EH_PER_DAY = SI.GRAM.divide(EH_DAY);
    /**
     * AbstractStation uses this kilowatt-hour per day unit as its default electric unit.
     */
    public static final Unit<?> KILO_WATT_HOUR_PER_DAY = SI.KILO(ElectricUnit.WATT_HOUR).divide(NonSI.DAY);

    public static void initializeIxnoraUnit() {
        ElectricUnit.initializeElectricUnit();
        // Electric units are set up before the labels here are added.
        initializeIxnoraUnit(UnitFormat.getInstance());
    }

    /**
     * The labels go on the shared format instance passed in, so they apply wherever that instance
     * formats units.
     */
    private static void initializeIxnoraUnit(UnitFormat format) {
        format.label(NonSI.DAY, "j");
        format.label(SI.MICRO(SI.GRAM), "µg");
        format.label(NonSI.YEAR, "an");
        format.label(Dimensionless.UNIT, "unité");
        format.label(SI.KILOGRAM.times(SI.KILOMETER), "kgkm");
    }
}
