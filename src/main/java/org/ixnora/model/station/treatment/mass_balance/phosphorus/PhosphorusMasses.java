/*
 * Builds fixed phosphorus mass models over three fields, POrg, PPO4 and PP2O5, each a BigReal in a
 * Guava Optional. The input model sets them to 1.0, 2.0 and 3.0. The two rejection models split
 * the fields between them, and the sludge model pairs the two.
 */
package org.ixnora.model.station.treatment.mass_balance.phosphorus;

import com.google.common.base.Optional;

import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusInputMassModel;
import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusRejectionMassModel;
import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusSludgeMassModel;
import org.apache.commons.math3.util.BigReal;

public class PhosphorusMasses {
	public static PhosphorusInputMassModel phosphorusInputMass(){
		PhosphorusInputMassModel phosphorusMass = new PhosphorusInputMassModel();
		
		phosphorusMass.setPOrg(Optional.of(new BigReal("1.0")));
		phosphorusMass.setPPO4(Optional.of(new BigReal("2.0")));
		phosphorusMass.setPP2O5(Optional.of(new BigReal("3.0")));
		return phosphorusMass;
	}
	
	/**
	 * Leaves only PPO4 absent, setting POrg to 1.0 and PP2O5 to 2.0.
	 */
	public static PhosphorusRejectionMassModel phosphorusMass1(){
		PhosphorusRejectionMassModel phosphorusMass = new PhosphorusRejectionMassModel();
		
		phosphorusMass.setPOrg(Optional.of(new BigReal("1.0")));
		phosphorusMass.setPPO4(Optional.<BigReal>absent());
		phosphorusMass.setPP2O5(Optional.of(new BigReal("2.0")));
		return phosphorusMass;
	}
	
	/**
	 * Only PPO4 is present here, at 1.0, so together with phosphorusMass1 each field has exactly
	 * one value.
	 */
	public static PhosphorusRejectionMassModel phosphorusMass2(){
		PhosphorusRejectionMassModel phosphorusMass = new PhosphorusRejectionMassModel();
		
		phosphorusMass.setPOrg(Optional.<BigReal>absent());
		phosphorusMass.setPPO4(Optional.of(new BigReal("1.0")));
		phosphorusMass.setPP2O5(Optional.<BigReal>absent());
		return phosphorusMass;
	}
	
	/**
	 * Each call builds a new reference and a new mass rather than reusing the objects set as air
	 * or land.
	 */
	public static PhosphorusSludgeMassModel phosphorusSludgeMass(){
		PhosphorusSludgeMassModel phosphorusSludgeMass = new PhosphorusSludgeMassModel();
		
		phosphorusSludgeMass.setReference(phosphorusMass1());
		phosphorusSludgeMass.setMass(phosphorusMass2());
		return phosphorusSludgeMass;
	}
}
