/*
 * Immutable name and description of a rejection; it keeps the identity equals of Object, so two
 * instances with the same name are different map keys.
 */
package org.pridero.model.mass_balance;

import java.beans.ConstructorProperties;

public class DefaultRejection implements Rejection {

	private final String name;
	private final String description;

	@ConstructorProperties({ "name", "description" })
	public DefaultRejection(String name, String description) {
		this.name = name;
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getName() {
		return name;
	}

}
