/*
 * Assembles a CTO mass balance from CtoMasses in the same way as the carbon balance. Air and water
 * get the first rejection shape and land and sludge the second, all newly built on each call.
 */
package org.ixnora.model.station.treatment.mass_balance.cto;

import org.ixnora.model.station.mass_balance.cto.CtoMassBalanceModel;

public class CtoMassBalances {
   public static CtoMassBalanceModel ctoMassBalance() {
      CtoMassBalanceModel ctoMassBalance = new CtoMassBalanceModel();

      ctoMassBalance.setInput(CtoMasses.ctoInputMass());
      ctoMassBalance.setAir(CtoMasses.ctoMass1());
      ctoMassBalance.setLand(CtoMasses.ctoMass2());
      ctoMassBalance.setWater(CtoMasses.ctoMass1());
      ctoMassBalance.setSludge(CtoMasses.ctoMass2());

      return ctoMassBalance;
   }
}
