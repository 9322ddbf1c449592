/*
 * Immutable impact category made of four non-null strings: the name, the property name used for
 * change events, the unit text and the description. It keeps Object's equals and hashCode. Two
 * instances with the same strings are therefore different keys in LciaModel's map.
 */
package org.pridero.model.lcia;

import java.beans.ConstructorProperties;

import lombok.NonNull;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class DefaultImpact implements Impact<DefaultImpact> {

	@NonNull
	private final String name;

	@NonNull
	private final String propertyName;

	@NonNull
	private final String unit;

	@NonNull
	private final String description;

	/**
	 * Ranks impacts by their string fields through reflection. A null argument throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(DefaultImpact o) {
		return CompareToBuilder.reflectionCompare(this, o);
	}

	@ConstructorProperties({ "name", "propertyName", "unit", "description" })
	public DefaultImpact(@NonNull String name, @NonNull String propertyName,
			@NonNull String unit, @NonNull String description) {
		if (name == null) {
			throw new NullPointerException("name");
		}
		if (propertyName == null) {
			throw new NullPointerException("propertyName");
		}
		if (unit == null) {
			throw new NullPointerException("unit");
		}
		if (description == null) {
			throw new NullPointerException("description");
		}
		this.name = name;
		this.propertyName = propertyName;
		this.unit = unit;
		this.description = description;
	}

	@Override
	@NonNull
	public String getName() {
		return name;
	}

	@Override
	@NonNull
	public String getPropertyName() {
		return propertyName;
	}

	@Override
	@NonNull
	public String getUnit() {
		return unit;
	}

	@Override
	@NonNull
	public String getDescription() {
		return description;
	}

}
