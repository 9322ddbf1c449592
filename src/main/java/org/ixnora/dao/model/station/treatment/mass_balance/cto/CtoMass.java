/*
 * CTO mass record that stores one String value per CtoSubstance through DefaultMass. Its bean
 * accessors for dichloromethane, dichlorophenol and simazine are each bound to one constant.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.cto;

import static org.ixnora.model.component.CtoSubstance.DICHLOROMETHANE;
import static org.ixnora.model.component.CtoSubstance.DICHLOROPHENOL;
import static org.ixnora.model.component.CtoSubstance.SIMAZINE;

import org.pridero.dao.model.component.DefaultMass;
import org.ixnora.model.component.CtoSubstance;

public class CtoMass extends DefaultMass<CtoSubstance> {

	/**
	 * Registers all CtoSubstance constants and the enum class with the base class; the accessors
	 * key into them through getMass and setMass.
	 */
	public CtoMass() {
		super(CtoSubstance.values(), CtoSubstance.class);
	}

	public String getDichloromethane(){
		return getMass(DICHLOROMETHANE);
	}

	public String getDichlorophenol(){
		return getMass(DICHLOROPHENOL);
	}

	public String getSimazine(){
		return getMass(SIMAZINE);
	}

	public void setDichloromethane(String value){
		setMass(DICHLOROMETHANE,value);
	}

	public void setDichlorophenol(String value){
		setMass(DICHLOROPHENOL,value);
	}

	public void setSimazine(String value){
		setMass(SIMAZINE,value);
	}

}
