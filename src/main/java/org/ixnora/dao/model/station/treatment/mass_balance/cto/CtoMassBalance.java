/*
 * CTO mass balance in which every flow, sludge included, is a CtoMass.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.cto;

import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;

public class CtoMassBalance extends TreatmentMassBalance<CtoMass,CtoMass>{

}
