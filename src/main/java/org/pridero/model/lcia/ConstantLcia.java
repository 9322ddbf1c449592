/*
 * An Lcia that returns the same value for every impact and rejects writes. Only its unit,
 * dimensionless by default, can change. Cloning goes through the shared AcvCloner deep clone.
 */
package org.pridero.model.lcia;

import com.jgoodies.binding.beans.Model;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.Unit;

import org.pridero.model.cloning.AcvCloner;

public class ConstantLcia<T> extends Model implements Lcia<T> {

	private final T value;
	private Unit<?> unit = Dimensionless.UNIT;

	public ConstantLcia(T value) {
		super();
		this.value = value;
	}

	@Override
	public Lcia<T> clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public T get(Impact<?> impact) {
		return value;
	}

	/**
	 * Always throws UnsupportedOperationException, so LciaUtils.initializeLcia fails on this
	 * class.
	 */
	@Override
	public void put(Impact<?> impact, T value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Unit<?> getUnit() {
		return unit;
	}

	@Override
	public void setUnit(Unit<?> unit) {
		this.unit = unit;
	}

}
