package org.pridero.model.mass_balance;

import org.pridero.model.component.Status;

/**
 * A substance followed by a mass balance; its name also names the change events of its mass.
 */
public interface Substance {

	String getDescription();

	String getName();

	Status getStatus();

}
