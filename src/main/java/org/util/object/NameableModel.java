package org.util.object;

import com.jgoodies.binding.beans.Model;

import java.beans.ConstructorProperties;
import java.util.Objects;

import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

/**
 * Bindable Nameable model: setName notifies listeners, the name defaults to the empty string, and
 * equality is reflective.
 */
public final class NameableModel extends Model implements Nameable {

	private String name = "";

	@Override
	public boolean equals(Object obj) {
		return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		// Hashes only the name; equals compares by reflection via JGoodiesEqualsBuilder.
		return Objects.hashCode(name);
	}

	@Override
	public void setName(String name) {
		String oldValue = this.name;
		this.name = name;
		// The old value is captured before assignment so listeners receive both values.
		firePropertyChange(Nameable.PROPERTY_NAME, oldValue, this.name);
	}

	@Override
	public String getName() {
		return name;
	}

	public NameableModel() {

	}

	@ConstructorProperties(Nameable.PROPERTY_NAME)
	public NameableModel(String name) {
		super();
		// Sets the field directly, so construction fires no property change.
		this.name = name;
	}
}
