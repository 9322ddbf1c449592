/*
 * Key type for rejection masses in MassBalance, described by a name and a description.
 */
package org.pridero.model.mass_balance;

public interface Rejection {
	public String getDescription();

	public String getName();
}
