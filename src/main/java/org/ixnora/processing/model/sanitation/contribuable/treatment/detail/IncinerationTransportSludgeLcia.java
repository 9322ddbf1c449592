/*
 * Transport counterpart of IncinerationSludgeLcia. It reads the same incineration part of the
 * sludge, but asks it for getTransportLcia with the method and the sludge production.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.detail;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.station.sludge.Sludge;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLcia;
import org.apache.commons.math3.util.BigReal;

public class IncinerationTransportSludgeLcia implements SludgeLcia {

  @Override
  public Lcia<BigReal> getSludgeLcia(Method method, Sludge sludge) {
    return sludge.getIncineration().getTransportLcia(method, sludge.getProduction());
  }

}
