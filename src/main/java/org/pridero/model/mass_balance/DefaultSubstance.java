/*
 * Immutable name, description and status of a substance, compared by identity since equals is not
 * overridden.
 */
package org.pridero.model.mass_balance;

import java.beans.ConstructorProperties;

import org.pridero.model.component.Status;

public class DefaultSubstance implements Substance {

	private final String name;
	private final String description;
	private final Status status;

	@ConstructorProperties({ "name", "description", "status" })
	public DefaultSubstance(String name, String description, Status status) {
		this.name = name;
		this.description = description;
		this.status = status;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Status getStatus() {
		return status;
	}

}
