/*
 * Assembles a fixed nitrogen mass balance from NitrogenMasses: air and water from separate
 * nitrogenMass1 calls, land from nitrogenMass2, and sludge from nitrogenSludgeMass, which pairs a
 * reference with a mass.
 */
package org.ixnora.model.station.treatment.mass_balance.nitrogen;

import org.ixnora.model.station.mass_balance.nitrogen.NitrogenMassBalanceModel;

public class NitrogenMassBalances {
	public static NitrogenMassBalanceModel nitrogenMassBalance(){
		NitrogenMassBalanceModel nitrogenMassBalance = new NitrogenMassBalanceModel();
		
		nitrogenMassBalance.setInput(NitrogenMasses.nitrogenInputMass());
		nitrogenMassBalance.setAir(NitrogenMasses.nitrogenMass1());
		nitrogenMassBalance.setLand(NitrogenMasses.nitrogenMass2());
		nitrogenMassBalance.setWater(NitrogenMasses.nitrogenMass1());
		nitrogenMassBalance.setSludge(NitrogenMasses.nitrogenSludgeMass());
		
		return nitrogenMassBalance;
	}
}
