/*
 * Holds a list of T1Electricity components that callers fill one at a time or replace at once,
 * read back as immutable snapshots, and merge from another instance through DatabaseUtils. The
 * four UUID constants are public identifiers; nothing in this class reads them.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import org.ixnora.model.component.t1object.T1Electricity;
import org.apache.commons.lang3.builder.EqualsBuilder;

public final class EnergyDatabase {
	public static final UUID ELECTRICITY_FR = UUID.fromString("7e346ceb-3793-40d0-be6a-e406d3c1f73a");
	public static final UUID ELECTRICITY_DE = UUID.fromString("0a0ddb60-267f-4e5b-a27e-d3c4a42923af");
	public static final UUID ELECTRICITY_EU_27 = UUID.fromString("f5990fb9-8c02-4638-985e-14490896a636");
	public static final UUID ELECTRICITY_ES = UUID.fromString("92a4dee0-c050-4d61-82d7-5432e90cbf9b");

	private List<T1Electricity> electricities;

	public EnergyDatabase() {
		this.electricities = Lists.newArrayList();
	}

	/**
	 * add a electricity to the base.
	 * 
	 * @param t1Electricity
	 */
	public void addElectricity(T1Electricity t1Electricity) {
		this.electricities.add(t1Electricity);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	/**
	 * @return the electricities
	 */
	public List<T1Electricity> getElectricities() {
		// The Guava copy does not follow later changes to the database and rejects modification.
		// It throws NullPointerException if a null electricity was added.
		return ImmutableList.copyOf(electricities);
	}

	/**
	 * merge another energy database into this energy database
	 * 
	 * @param energyDatabase
	 */
	protected void mergeEnergyDatabase(EnergyDatabase energyDatabase) {
		// The other database is read through its copying getter, so the merge never works on that
		// database's own list.
		DatabaseUtils.mergeComponents(electricities, energyDatabase.getElectricities());
	}

	/**
	 * @param t1Electicity
	 *            the electricities to set
	 */
	public void setElectricities(List<T1Electricity> t1Electicity) {
		// Copies the argument, so later changes to the caller's list do not reach this database.
		this.electricities = Lists.newArrayList(t1Electicity);
	}

}
