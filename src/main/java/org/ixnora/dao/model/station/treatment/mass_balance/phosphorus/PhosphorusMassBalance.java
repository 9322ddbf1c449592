/*
 * Binds the generic treatment mass balance to phosphorus masses and phosphorus sludge masses,
 * adding nothing else.
 */
package org.ixnora.dao.model.station.treatment.mass_balance.phosphorus;

import org.ixnora.dao.model.station.treatment.mass_balance.TreatmentMassBalance;

public class PhosphorusMassBalance extends TreatmentMassBalance<PhosphorusMass, PhosphorusSludgeMass> {

}
