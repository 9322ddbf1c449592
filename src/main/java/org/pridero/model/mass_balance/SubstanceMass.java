package org.pridero.model.mass_balance;

import javax.measure.unit.Unit;

import com.google.common.base.Optional;
import com.jgoodies.common.bean.ObservableBean2;

/**
 * Masses of a set of substances, each possibly absent; a change fires an event named after the
 * substance.
 */
public interface SubstanceMass<T> extends ObservableBean2 {

	Optional<T> get(Substance substance);

	Unit<?> getUnit();

	void put(Substance substance, Optional<T> mass);

	/**
	 * Every substance's mass, absent ones included.
	 */
	Iterable<Optional<T>> values();

}
