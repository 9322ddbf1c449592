/*
 * Stores one factor per impact in a hash map and multiplies values by it through the given
 * GenericArithmetic; the unit is only a label returned as given.
 */
package org.pridero.model.lcia.converter;

import java.util.Map;

import org.pridero.model.lcia.Impact;
import org.util.algorithms.GenericArithmetic;

import com.google.common.collect.Maps;

/**
 * Factors kept in a map; an impact without factor converts to zero.
 */
public class DefaultImpactConverter<T> implements ImpactConverter<T> {

	private final String unit;
	private final GenericArithmetic<T> arithmetic;
	private final Map<Impact<?>, T> converters = Maps.newHashMap();

	public DefaultImpactConverter(String unit, GenericArithmetic<T> arithmetic) {
		this.unit = unit;
		this.arithmetic = arithmetic;
	}

	@Override
	public T convert(Impact<?> impact, T value) {
		return arithmetic.multiplies(value, getConverter(impact));
	}

	@Override
	public T getConverter(Impact<?> impact) {
		// A missing entry, or one put with a null factor, reads as the arithmetic's zero, so
		// converting 5 for an impact without a factor gives 5 times zero.
		T converter = converters.get(impact);
		return converter != null ? converter : arithmetic.zero();
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public void putConverter(Impact<?> impact, T converter) {
		// Putting a factor for an impact that already has one replaces it.
		converters.put(impact, converter);
	}

}
