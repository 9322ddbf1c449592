package org.pridero.model.lcia.converter;

import org.pridero.model.lcia.Impact;

/**
 * One conversion factor per impact, e.g. from a midpoint score to an endpoint damage expressed
 * in getUnit.
 */
public interface ImpactConverter<T> {

	/**
	 * The value times the impact's factor.
	 */
	T convert(Impact<?> impact, T value);

	/**
	 * The impact's factor, zero when none was put.
	 */
	T getConverter(Impact<?> impact);

	String getUnit();

	void putConverter(Impact<?> impact, T converter);

}
