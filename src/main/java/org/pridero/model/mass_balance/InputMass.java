/*
 * Marker subtype of SubstanceMass, used as the input side of a MassBalance.
 */
package org.pridero.model.mass_balance;

public interface InputMass<T> extends SubstanceMass<T> {
}
