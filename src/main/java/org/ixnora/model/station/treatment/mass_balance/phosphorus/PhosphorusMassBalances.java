/*
 * Assembles a fixed phosphorus mass balance from PhosphorusMasses: air and water from separate
 * phosphorusMass1 calls, land from phosphorusMass2, and sludge from phosphorusSludgeMass, which
 * pairs a reference with a mass.
 */
package org.ixnora.model.station.treatment.mass_balance.phosphorus;

import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusMassBalanceModel;

public class PhosphorusMassBalances {
	public static PhosphorusMassBalanceModel phosphorusMassBalance(){
		PhosphorusMassBalanceModel phosphorusMassBalance = new PhosphorusMassBalanceModel();
		
		phosphorusMassBalance.setInput(PhosphorusMasses.phosphorusInputMass());
		phosphorusMassBalance.setAir(PhosphorusMasses.phosphorusMass1());
		phosphorusMassBalance.setLand(PhosphorusMasses.phosphorusMass2());
		phosphorusMassBalance.setWater(PhosphorusMasses.phosphorusMass1());
		phosphorusMassBalance.setSludge(PhosphorusMasses.phosphorusSludgeMass());
		
		return phosphorusMassBalance;
	}
}
