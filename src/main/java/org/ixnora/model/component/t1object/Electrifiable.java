/*
 * Observable bean contract for something that consumes electricity: a consumption value, its unit,
 * and the display and property names used in validation messages and change events.
 */
package org.ixnora.model.component.t1object;

import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.unit.Unit;

import org.apache.commons.math3.util.BigReal;

/**
 * T1Objet comportant une consommation électrique. Exemple : Station de
 * relèvement.
 * 
 */
public interface Electrifiable extends ObservableBean2 {

	/**
	 * Label shown in validation messages.
	 */
	public static final String NAME_ELECTRIC_CONSUMPTION = "Consommation Electrique";
	public static final String PROPERTY_ELECTRIC_CONSUMPTION = "electricConsumption";
	public static final String PROPERTY_ELECTRIC_UNIT = "electricUnit";

	BigReal getElectricConsumption();

	Unit<?> getElectricUnit();

	void setElectricConsumption(BigReal electricConsumption);

	void setElectricUnit(Unit<?> electricUnit);

}
