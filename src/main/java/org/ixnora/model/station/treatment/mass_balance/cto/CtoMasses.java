/*
 * Supplies one CTO input mass with all three compounds present, plus two rejection masses whose
 * present fields complement each other, so every compound appears in exactly one of them.
 */
package org.ixnora.model.station.treatment.mass_balance.cto;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.of;

import org.ixnora.model.station.mass_balance.cto.CtoInputMassModel;
import org.ixnora.model.station.mass_balance.cto.CtoRejectionMassModel;
import org.apache.commons.math3.util.BigReal;

public class CtoMasses {
   public static CtoInputMassModel ctoInputMass() {
      CtoInputMassModel ctoMass = new CtoInputMassModel();

      // The input values run 1.0, 2.0 and 3.0 for dichloromethane, simazine and dichlorophenol.
      ctoMass.setDichloromethane(of(new BigReal("1.0")));
      ctoMass.setSimazine(of(new BigReal("2.0")));
      ctoMass.setDichlorophenol(of(new BigReal("3.0")));

      return ctoMass;
   }

   /**
    * Dichloromethane at 1.0 and dichlorophenol at 2.0 are present and simazine is absent, while
    * ctoMass2 holds only simazine at 1.0.
    */
   public static CtoRejectionMassModel ctoMass1() {
      CtoRejectionMassModel ctoMass = new CtoRejectionMassModel();

      ctoMass.setDichloromethane(of(new BigReal("1.0")));
      ctoMass.setSimazine(absent());
      ctoMass.setDichlorophenol(of(new BigReal("2.0")));

      return ctoMass;
   }

   public static CtoRejectionMassModel ctoMass2() {
      CtoRejectionMassModel ctoMass = new CtoRejectionMassModel();

      ctoMass.setDichloromethane(absent());
      ctoMass.setSimazine(of(new BigReal("1.0")));
      ctoMass.setDichlorophenol(absent());

      return ctoMass;
   }
}
