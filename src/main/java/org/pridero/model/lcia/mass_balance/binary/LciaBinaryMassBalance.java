package org.pridero.model.lcia.mass_balance.binary;

import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.RejectionMass;
import org.pridero.model.mass_balance.binary.BinaryMassBalance;

/**
 * A binary mass balance whose rejections have an impact.
 */
public interface LciaBinaryMassBalance<T, I extends InputMass<T>, R1 extends RejectionMass<T>, R2 extends RejectionMass<T>>
		extends BinaryMassBalance<T, I, R1, R2>, LciaContribuable<T> {

}
