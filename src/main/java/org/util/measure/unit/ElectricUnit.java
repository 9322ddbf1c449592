/*
 * Defines watt-hour energy as watt times hour, and labels it and its kilo multiple as Wh and kWh
 * in the default unit format.
 */
package org.util.measure.unit;

import javax.measure.quantity.Energy;
import javax.measure.unit.NonSI;
import javax.measure.unit.ProductUnit;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.measure.unit.UnitFormat;

public class ElectricUnit {
	// Electric
	public static final Unit<Energy> WATT_HOUR = new ProductUnit<Energy>(
			SI.WATT.times(NonSI.HOUR));

	/**
	 * Call this before formatting or parsing these units.
	 */
	public static void initializeElectricUnit() {
		initializeElectricUnit(UnitFormat.getInstance());
	}

	private static void initializeElectricUnit(UnitFormat unitFormat) {
		unitFormat.label(WATT_HOUR, "Wh");
		unitFormat.label(SI.KILO(WATT_HOUR), "kWh");
	}
}
