package org.ixnora.model.station.treatment.mass_balance.cto;

import org.ixnora.model.station.mass_balance.cto.CtoMassBalanceModel;

public class CtoMassBalances {
   public static CtoMassBalanceModel ctoMassBalance() {
      CtoMassBalanceModel carbonMassBalance = new CtoMassBalanceModel();

      // Laid out like the carbon balance: air and water get mass 1, land and sludge get mass 2,
      // and each is a new object.
      carbonMassBalance.setInput(CtoMasses.ctoInputMass());
      carbonMassBalance.setAir(CtoMasses.ctoMass1());
      carbonMassBalance.setLand(CtoMasses.ctoMass2());
      carbonMassBalance.setWater(CtoMasses.ctoMass1());
      carbonMassBalance.setSludge(CtoMasses.ctoMass2());

      return carbonMassBalance;
   }
}
