/*
 * Carbon mass record that stores one String value per CarbonSubstance through the DefaultMass base
 * class. It exposes named bean accessors for CH4, CO2, INERTE and DBO5, each of which reads or
 * writes the base-class entry for its constant.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.carbon;

import static org.ixnora.model.component.CarbonSubstance.CH4;
import static org.ixnora.model.component.CarbonSubstance.CO2;
import static org.ixnora.model.component.CarbonSubstance.DBO5;
import static org.ixnora.model.component.CarbonSubstance.INERTE;

import org.pridero.dao.model.component.DefaultMass;
import org.ixnora.model.component.CarbonSubstance;

public class CarbonMass extends DefaultMass<CarbonSubstance> {

	/**
	 * Passes every CarbonSubstance constant and the enum class to DefaultMass, which the accessors
	 * below then key into through getMass and setMass.
	 */
	public CarbonMass() {
		super(CarbonSubstance.values(), CarbonSubstance.class);
	}

	public String getCCH4() {
		return getMass(CH4);
	}

	public String getCCO2() {
		return getMass(CO2);
	}

	public String getCInerte() {
		return getMass(INERTE);
	}

	public String getDBO5() {
		return getMass(DBO5);
	}

	public void setCCH4(String value) {
		setMass(CH4, value);
	}

	public void setCCO2(String value) {
		setMass(CO2, value);
	}

	public void setCInerte(String value) {
		setMass(INERTE, value);
	}

	public void setDBO5(String value) {
		setMass(DBO5, value);
	}

}
