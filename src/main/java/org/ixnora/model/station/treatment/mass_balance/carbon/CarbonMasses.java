/*
 * Supplies one carbon input mass and two rejection masses whose optional fields are set in
 * complementary patterns, so between them the two rejection shapes fill each carbon field exactly
 * once.
 */
package org.ixnora.model.station.treatment.mass_balance.carbon;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.of;

import org.ixnora.model.station.mass_balance.carbon.CarbonInputMassModel;
import org.ixnora.model.station.mass_balance.carbon.CarbonRejectionMassModel;
import org.apache.commons.math3.util.BigReal;

public class CarbonMasses {
   /**
    * Every input field is present, with values 1.0 to 4.0 for CO2, CH4, inert carbon and DBO5 in
    * that order.
    */
   public static CarbonInputMassModel carbonInputMass() {
      CarbonInputMassModel carbonMass = new CarbonInputMassModel();

      carbonMass.setCCO2(of(new BigReal("1.0")));
      carbonMass.setCCH4(of(new BigReal("2.0")));
      carbonMass.setCInerte(of(new BigReal("3.0")));
      carbonMass.setDBO5(of(new BigReal("4.0")));

      return carbonMass;
   }

   /**
    * Sets CO2 to 1.0 and inert carbon to 2.0, and leaves CH4 and DBO5 absent, the reverse of
    * carbonMass2.
    */
   public static CarbonRejectionMassModel carbonMass1() {
      CarbonRejectionMassModel carbonMass = new CarbonRejectionMassModel();

      carbonMass.setCCO2(of(new BigReal("1.0")));
      carbonMass.setCCH4(absent());
      carbonMass.setCInerte(of(new BigReal("2.0")));
      carbonMass.setDBO5(absent());

      return carbonMass;
   }

   public static CarbonRejectionMassModel carbonMass2() {
      CarbonRejectionMassModel carbonMass = new CarbonRejectionMassModel();

      // The fields left absent here are exactly the ones carbonMass1 fills, and CH4 and DBO5 take
      // 1.0 and 2.0.
      carbonMass.setCCO2(absent());
      carbonMass.setCCH4(of(new BigReal("1.0")));
      carbonMass.setCInerte(absent());
      carbonMass.setDBO5(of(new BigReal("2.0")));

      return carbonMass;
   }
}
