/*
 * Assembles a fixed mass balance from EtmMasses: input from etmInputMass, air and water from
 * separate etmMass1 calls, land and sludge from separate etmMass2 calls.
 */
package org.ixnora.model.station.treatment.mass_balance.etm;

import org.ixnora.model.station.mass_balance.etm.EtmMassBalanceModel;

public class EtmMassBalances {
	public static EtmMassBalanceModel etmMassBalance(){
		EtmMassBalanceModel etmMassBalance = new EtmMassBalanceModel();
		
		etmMassBalance.setInput(EtmMasses.etmInputMass());
		etmMassBalance.setAir(EtmMasses.etmMass1());
		etmMassBalance.setLand(EtmMasses.etmMass2());
		etmMassBalance.setWater(EtmMasses.etmMass1());
		etmMassBalance.setSludge(EtmMasses.etmMass2());
		
		return etmMassBalance;
	}
}
