/*
 * Carbon mass balance in which input, every outflow and sludge are all CarbonMass values.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.carbon;

import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;

public class CarbonMassBalance extends TreatmentMassBalance<CarbonMass,CarbonMass>{

}
