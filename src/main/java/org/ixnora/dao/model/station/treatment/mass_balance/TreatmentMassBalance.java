/*
 * Generic mass balance record with one input of type T and outflows to air, land, water and other
 * of the same type. Sludge is typed separately as S, so a subclass can give it a different
 * representation. The fields are plain bean properties with no checks, so any of them may be null.
 */
package org.ixnora.dao.model.station.treatment.mass_balance;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class TreatmentMassBalance<T, S> {

	private T input;

	private T air;

	private T land;

	private T water;

	private S sludge;
	
	private T other;

	/**
	 * Compares all six fields by reflection, so two balances are equal only when each flow matches
	 * under its own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public T getInput() {
		return input;
	}

	public void setInput(T input) {
		this.input = input;
	}

	public T getAir() {
		return air;
	}

	public void setAir(T air) {
		this.air = air;
	}

	public T getLand() {
		return land;
	}

	public void setLand(T land) {
		this.land = land;
	}

	public T getWater() {
		return water;
	}

	public void setWater(T water) {
		this.water = water;
	}

	public S getSludge() {
		return sludge;
	}

	public void setSludge(S sludge) {
		this.sludge = sludge;
	}

	public T getOther() {
		return other;
	}

	public void setOther(T other) {
		this.other = other;
	}

}
