/*
 * Assembles a carbon mass balance from the fixed masses in CarbonMasses, building fresh input and
 * output objects on every call.
 */
package org.ixnora.model.station.treatment.mass_balance.carbon;

import org.ixnora.model.station.mass_balance.carbon.CarbonMassBalanceModel;

public class CarbonMassBalances {
   public static CarbonMassBalanceModel carbonMassBalance() {
      CarbonMassBalanceModel carbonMassBalance = new CarbonMassBalanceModel();

      carbonMassBalance.setInput(CarbonMasses.carbonInputMass());
      // Air and water both take the first rejection shape, and land and sludge the second, each as
      // a separate object with equal values.
      carbonMassBalance.setAir(CarbonMasses.carbonMass1());
      carbonMassBalance.setLand(CarbonMasses.carbonMass2());
      carbonMassBalance.setWater(CarbonMasses.carbonMass1());
      carbonMassBalance.setSludge(CarbonMasses.carbonMass2());

      return carbonMassBalance;
   }
}
