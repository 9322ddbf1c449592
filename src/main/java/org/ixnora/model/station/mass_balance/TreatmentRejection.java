/*
 * Declares the five treatment streams as properties with getters and setters. Sludge uses its own
 * type parameter S, so it can have a mass type distinct from the R type shared by air, land, water
 * and other.
 */
package org.ixnora.model.station.mass_balance;

import org.pridero.model.mass_balance.RejectionMass;

/**
 * Rejets pour un procédé de traitement
 *
 * @param <R> type particulier de rejet
 */
public interface TreatmentRejection<T, R extends RejectionMass<T>, S extends RejectionMass<T>> {
	String PROPERTY_AIR = "air";

	String PROPERTY_LAND = "land";

	String PROPERTY_WATER = "water";

	String PROPERTY_SLUDGE = "sludge";

	String PROPERTY_OTHER = "other";

	R getAir();

	R getLand();

	S getSludge();

	R getWater();

	R getOther();

	void setAir(R rejection);

	void setLand(R rejection);

	void setSludge(S rejection);

	void setWater(R rejection);

	void setOther(R rejection);

}
