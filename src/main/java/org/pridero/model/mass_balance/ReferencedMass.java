/*
 * A RejectionMass built from two SubstanceMass values, a mass and a reference, each exposed as an
 * observable property.
 */
package org.pridero.model.mass_balance;

public interface ReferencedMass<T, R extends SubstanceMass<T>> extends
		RejectionMass<T> {
	public static final String PROPERTY_MASS = "mass";
	public static final String PROPERTY_REFERENCE = "reference";

	public R getMass();

	public R getReference();

	public void setMass(R mass);

	public void setReference(R reference);
}
