/*
 * Table of T values keyed by impact, with a unit. It can be observed for property changes and
 * cloned as a bean.
 */
package org.pridero.model.lcia;

import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.unit.Unit;

import org.util.lang.BeanCloneable;

/**
 * LCIA (Life Cycle Impact Assessment).
 * 
 */
public interface Lcia<T> extends ObservableBean2, BeanCloneable<Lcia<T>> {

	T get(Impact<?> impact);

	Unit<?> getUnit();

	void put(Impact<?> impact, T value);

	void setUnit(Unit<?> unit);

}
