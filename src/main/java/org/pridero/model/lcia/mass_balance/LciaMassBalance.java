package org.pridero.model.lcia.mass_balance;

import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.RejectionMass;

/**
 * A mass balance whose rejections have an impact.
 */
public interface LciaMassBalance<T, I extends InputMass<T>, R extends RejectionMass<T>> extends MassBalance<T, I, R>,
		LciaContribuable<T> {

}
