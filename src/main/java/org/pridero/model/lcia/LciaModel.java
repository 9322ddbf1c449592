/*
 * Mutable Lcia backed by a hash map from impact to value, with a unit that defaults to
 * dimensionless. Each put fires a property change named by the impact's property name. setUnit
 * fires none.
 */
package org.pridero.model.lcia;

import com.google.common.collect.Maps;
import com.jgoodies.binding.beans.Model;

import java.util.Map;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.Unit;

import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;

public class LciaModel<T> extends Model implements Lcia<T> {

	private Unit<?> unit = Dimensionless.UNIT;

	/**
	 * Keys use the impacts' equals and hashCode. A DefaultImpact therefore matches only the same
	 * instance.
	 */
	private final Map<Impact<?>, T> impacts = Maps.newHashMap();

	@Override
	public Lcia<T> clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public T get(Impact<?> impact) {
		return impacts.get(impact);
	}

	@Override
	public void put(Impact<?> impact, T value) {
		// The map is updated before the event. A null impact is stored first and then throws
		// NullPointerException at getPropertyName.
		T oldValue = impacts.put(impact, value);
		firePropertyChange(impact.getPropertyName(), oldValue, value);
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
