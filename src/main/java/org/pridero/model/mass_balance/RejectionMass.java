/*
 * Marker subtype of SubstanceMass for the masses stored per Rejection in a MassBalance.
 */
package org.pridero.model.mass_balance;

public interface RejectionMass<T> extends SubstanceMass<T> {
}
