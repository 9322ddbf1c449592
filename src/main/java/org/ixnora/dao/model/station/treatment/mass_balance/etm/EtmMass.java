/*
 * ETM mass record that stores one String value per EtmSubstance through DefaultMass. Each named
 * getter and setter reads or writes the value for one imported constant through getMass and
 * setMass. For example, a value set through setZn comes back from getZn.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.etm;

import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.AS;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.BA;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.CD;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.CO;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.CR;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.CU;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.HG;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.MO;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.NI;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.PB;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.V;
import static org.ixnora.model.station.mass_balance.etm.EtmSubstance.ZN;

import org.pridero.dao.model.component.DefaultMass;
import org.ixnora.model.station.mass_balance.etm.EtmSubstance;

public class EtmMass extends DefaultMass<EtmSubstance> {

	/**
	 * Passes every EtmSubstance constant and the enum class to DefaultMass; the accessors below
	 * address entries by constant through the base-class methods.
	 */
	public EtmMass() {
		super(EtmSubstance.values(), EtmSubstance.class);
	}

	/**
	 * Getters hand back whatever String getMass returns for their constant, and this class does no
	 * numeric parsing of it.
	 */
	public String getAs() {
		return getMass(AS);
	}

	public String getBa() {
		return getMass(BA);
	}

	public String getCd() {
		return getMass(CD);
	}

	public String getCo() {
		return getMass(CO);
	}

	public String getCr() {
		return getMass(CR);
	}

	public String getCr6() {
		return null;
	}

	public String getCu() {
		return getMass(CU);
	}

	public String getHg() {
		return getMass(HG);
	}

	public String getMo() {
		return getMass(MO);
	}

	public String getNi() {
		return getMass(NI);
	}

	public String getPb() {
		return getMass(PB);
	}

	public String getV() {
		return getMass(V);
	}

	public String getZn() {
		return getMass(ZN);
	}

	/**
	 * Setters forward the String unchanged to setMass for their constant, and this class does no
	 * validation or numeric parsing.
	 */
	public void setAs(String value) {
		setMass(AS, value);
	}

	public void setBa(String value) {
		setMass(BA, value);
	}

	public void setCd(String value) {
		setMass(CD, value);
	}

	public void setCo(String value) {
		setMass(CO, value);
	}

	public void setCr(String value) {
		setMass(CR, value);
	}

	public void setCr6(String value) {}

	public void setCu(String value) {
		setMass(CU, value);
	}

	public void setHg(String value) {
		setMass(HG, value);
	}

	public void setMo(String value) {
		setMass(MO, value);
	}

	public void setNi(String value) {
		setMass(NI, value);
	}

	public void setPb(String value) {
		setMass(PB, value);
	}

	public void setV(String value) {
		setMass(V, value);
	}

	public void setZn(String value) {
		setMass(ZN, value);
	}

}
