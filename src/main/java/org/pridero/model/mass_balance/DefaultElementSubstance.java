/*
 * Wraps a Substance with an element name and a ratio. Description and status come straight from
 * the wrapped substance, while the name combines both.
 */
package org.pridero.model.mass_balance;

import java.beans.ConstructorProperties;

import org.pridero.model.component.Status;

public class DefaultElementSubstance<T> implements ElementSubstance<T> {
	private final String name;
	private final Substance substance;
	private final T elementRatio;

	@ConstructorProperties({ "name", "substance", "elementRatio" })
	public DefaultElementSubstance(String name, Substance substance,
			T elementRatio) {
		this.name = name;
		this.substance = substance;
		this.elementRatio = elementRatio;
	}

	@Override
	public String getDescription() {
		return substance.getDescription();
	}

	@Override
	public T getElementRatio() {
		return elementRatio;
	}

	@Override
	public String getName() {
		// Joins the element name and the substance name with a hyphen. For example, name "C" over
		// a substance named "CO2" gives "C-CO2".
		return String.format("%s-%s", name, substance.getName());
	}

	@Override
	public Status getStatus() {
		return substance.getStatus();
	}
}
