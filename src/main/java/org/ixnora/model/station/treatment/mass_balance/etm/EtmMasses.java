/*
 * Builds fixed mass models over twelve metal fields, each value a BigReal parsed from a decimal
 * string and wrapped in a Guava Optional. The input model fills every field with 1.0 to 12.0 in
 * declaration order. The two rejection models split the fields between them, so each field is
 * present in exactly one of the two.
 */
package org.ixnora.model.station.treatment.mass_balance.etm;

import com.google.common.base.Optional;

import org.ixnora.model.station.mass_balance.etm.EtmInputMassModel;
import org.ixnora.model.station.mass_balance.etm.EtmRejectionMassModel;
import org.apache.commons.math3.util.BigReal;

public class EtmMasses {
	
	public static EtmInputMassModel etmInputMass(){
		EtmInputMassModel etmMass = new EtmInputMassModel();
		
		etmMass.setCd(Optional.of(new BigReal("1.0")));
		etmMass.setHg(Optional.of(new BigReal("2.0")));
		etmMass.setNi(Optional.of(new BigReal("3.0")));
		etmMass.setPb(Optional.of(new BigReal("4.0")));
		etmMass.setCo(Optional.of(new BigReal("5.0")));
		etmMass.setAs(Optional.of(new BigReal("6.0")));
		etmMass.setMo(Optional.of(new BigReal("7.0")));
		etmMass.setZn(Optional.of(new BigReal("8.0")));
		etmMass.setBa(Optional.of(new BigReal("9.0")));
		etmMass.setCu(Optional.of(new BigReal("10.0")));
		etmMass.setCr(Optional.of(new BigReal("11.0")));
		etmMass.setV(Optional.of(new BigReal("12.0")));
		return etmMass;
	}
	
	/**
	 * Sets Cd, Ni, Co, Mo, Ba and Cr to 1.0 through 6.0, and leaves the other six absent rather
	 * than null; each call returns a new object.
	 */
	public static EtmRejectionMassModel etmMass1(){
		EtmRejectionMassModel etmMass = new EtmRejectionMassModel();
		
		etmMass.setCd(Optional.of(new BigReal("1.0")));
		etmMass.setHg(Optional.<BigReal>absent());
		etmMass.setNi(Optional.of(new BigReal("2.0")));
		etmMass.setPb(Optional.<BigReal>absent());
		etmMass.setCo(Optional.of(new BigReal("3.0")));
		etmMass.setAs(Optional.<BigReal>absent());
		etmMass.setMo(Optional.of(new BigReal("4.0")));
		etmMass.setZn(Optional.<BigReal>absent());
		etmMass.setBa(Optional.of(new BigReal("5.0")));
		etmMass.setCu(Optional.<BigReal>absent());
		etmMass.setCr(Optional.of(new BigReal("6.0")));
		etmMass.setV(Optional.<BigReal>absent());
		return etmMass;
	}
	
	/**
	 * Mirrors etmMass1: the six fields left absent there get 1.0 through 6.0 here. For example, in
	 * EtmMassBalances Hg is absent for air and 1.0 for land.
	 */
	public static EtmRejectionMassModel etmMass2(){
		EtmRejectionMassModel etmMass = new EtmRejectionMassModel();
		
		etmMass.setCd(Optional.<BigReal>absent());
		etmMass.setHg(Optional.of(new BigReal("1.0")));
		etmMass.setNi(Optional.<BigReal>absent());
		etmMass.setPb(Optional.of(new BigReal("2.0")));
		etmMass.setCo(Optional.<BigReal>absent());
		etmMass.setAs(Optional.of(new BigReal("3.0")));
		etmMass.setMo(Optional.<BigReal>absent());
		etmMass.setZn(Optional.of(new BigReal("4.0")));
		etmMass.setBa(Optional.<BigReal>absent());
		etmMass.setCu(Optional.of(new BigReal("5.0")));
		etmMass.setCr(Optional.<BigReal>absent());
		etmMass.setV(Optional.of(new BigReal("6.0")));
		return etmMass;
	}
}
