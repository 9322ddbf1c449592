/*
 * Immutable substance whose name, status and mass are fixed at construction; it stores no element
 * ratio.
 */
package org.pridero.model.component;

import java.math.BigDecimal;

public class DefaultChemicalSubstance implements ChemicalSubstance {

	private final String name;

	private final Status status;

	private final BigDecimal mass;

	/**
	 * No argument is checked, so null values are stored as given.
	 */
	public DefaultChemicalSubstance(String name, Status status, BigDecimal mass) {
		super();
		this.name = name;
		this.status = status;
		this.mass = mass;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public BigDecimal getMass() {
		return mass;
	}

	@Override
	public BigDecimal getElementRatio() {
		return null;
	}

}
