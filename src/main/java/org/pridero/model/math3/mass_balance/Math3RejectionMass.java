package org.pridero.model.math3.mass_balance;

import org.pridero.model.mass_balance.RejectionMass;
import org.apache.commons.math3.FieldElement;

/**
 * A mass of substances that are rejected from a process.
 * 
 * @param <T>
 *            type of the mass in this object
 */
public interface Math3RejectionMass<T extends FieldElement<T>> extends RejectionMass<T>, Math3SubstanceMass<T> {
   // empty
}
