/*
 * ETM mass balance in which every flow, sludge included, is an EtmMass.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.etm;

import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;

public class EtmMassBalance  extends TreatmentMassBalance<EtmMass, EtmMass>{

}
