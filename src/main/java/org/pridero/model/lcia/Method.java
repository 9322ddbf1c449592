/*
 * Describes an assessment method: its impacts, unit, normalizations and change-event property
 * name.
 */
package org.pridero.model.lcia;

import java.util.List;

import javax.measure.unit.Unit;

public interface Method {

	Class<? extends Enum<?>> getImpactClass();

	Impact<?>[] getImpacts();

	String getName();

	Unit<?> getUnit();

	List<Normalization> getNormalizations();

	String getPropertyName();

}
