/*
 * Binds the generic treatment mass balance to nitrogen masses and nitrogen sludge masses, adding
 * nothing else.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.nitrogen;

import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;

public class NitrogenMassBalance extends TreatmentMassBalance<NitrogenMass, NitrogenSludgeMass> {

}
