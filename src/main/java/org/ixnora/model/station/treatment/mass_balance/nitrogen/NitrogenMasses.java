/*
 * Builds fixed nitrogen mass models over eight fields, each a BigReal wrapped in a Guava Optional.
 * The input model fills all eight with 1.0 to 8.0. The two rejection models each fill four
 * alternating fields with 1.0 to 4.0 and leave the other four absent, so each field is present in
 * exactly one of them. The sludge model combines both rejection models.
 */
package org.ixnora.model.station.treatment.mass_balance.nitrogen;

import com.google.common.base.Optional;

import org.ixnora.model.station.mass_balance.nitrogen.NitrogenInputMassModel;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenRejectionMassModel;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenSludgeMassModel;
import org.apache.commons.math3.util.BigReal;

public class NitrogenMasses {
	public static NitrogenInputMassModel nitrogenInputMass(){
		NitrogenInputMassModel nitrogenMass = new NitrogenInputMassModel();
		
		nitrogenMass.setNNH4(Optional.of(new BigReal("1.0")));
		nitrogenMass.setNOrg(Optional.of(new BigReal("2.0")));
		nitrogenMass.setNNO2(Optional.of(new BigReal("3.0")));
		nitrogenMass.setNNO3(Optional.of(new BigReal("4.0")));
		nitrogenMass.setNNH3(Optional.of(new BigReal("5.0")));
		nitrogenMass.setNNO(Optional.of(new BigReal("6.0")));
		nitrogenMass.setNN2O(Optional.of(new BigReal("7.0")));
		nitrogenMass.setNN2(Optional.of(new BigReal("8.0")));
		return nitrogenMass;
	}
	
	/**
	 * Fills NNH4, NNO2, NNH3 and NN2O with 1.0 through 4.0, and leaves every other field, starting
	 * at NOrg, absent.
	 */
	public static NitrogenRejectionMassModel nitrogenMass1(){
		NitrogenRejectionMassModel nitrogenMass = new NitrogenRejectionMassModel();
		
		nitrogenMass.setNNH4(Optional.of(new BigReal("1.0")));
		nitrogenMass.setNOrg(Optional.<BigReal>absent());
		nitrogenMass.setNNO2(Optional.of(new BigReal("2.0")));
		nitrogenMass.setNNO3(Optional.<BigReal>absent());
		nitrogenMass.setNNH3(Optional.of(new BigReal("3.0")));
		nitrogenMass.setNNO(Optional.<BigReal>absent());
		nitrogenMass.setNN2O(Optional.of(new BigReal("4.0")));
		nitrogenMass.setNN2(Optional.<BigReal>absent());
		return nitrogenMass;
	}
	
	/**
	 * Complements nitrogenMass1: NOrg is absent there and 1.0 here, while NNH4 is 1.0 there and
	 * absent here.
	 */
	public static NitrogenRejectionMassModel nitrogenMass2(){
		NitrogenRejectionMassModel nitrogenMass = new NitrogenRejectionMassModel();
		
		nitrogenMass.setNNH4(Optional.<BigReal>absent());
		nitrogenMass.setNOrg(Optional.of(new BigReal("1.0")));
		nitrogenMass.setNNO2(Optional.<BigReal>absent());
		nitrogenMass.setNNO3(Optional.of(new BigReal("2.0")));
		nitrogenMass.setNNH3(Optional.<BigReal>absent());
		nitrogenMass.setNNO(Optional.of(new BigReal("3.0")));
		nitrogenMass.setNN2O(Optional.<BigReal>absent());
		nitrogenMass.setNN2(Optional.of(new BigReal("4.0")));
		return nitrogenMass;
	}
	
	/**
	 * Calls both rejection builders afresh, so the reference and the mass are new objects,
	 * separate from those set as air, land or water in NitrogenMassBalances.
	 */
	public static NitrogenSludgeMassModel nitrogenSludgeMass(){
		NitrogenSludgeMassModel nitrogenSludgeMass = new NitrogenSludgeMassModel();
		
		nitrogenSludgeMass.setReference(nitrogenMass1());
		nitrogenSludgeMass.setMass(nitrogenMass2());
		return nitrogenSludgeMass;
	}
}
