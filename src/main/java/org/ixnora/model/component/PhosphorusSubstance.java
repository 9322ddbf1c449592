/*
 * Three phosphorus forms, all with Status.IO, each wrapping a DefaultChemicalSubstance and
 * deriving an element ratio from its mass against the constant 31.
 */
package org.ixnora.model.component;

import java.math.BigDecimal;
import java.math.MathContext;

import org.pridero.model.component.ChemicalSubstance;
import org.pridero.model.component.DefaultChemicalSubstance;
import org.pridero.model.component.Status;

public enum PhosphorusSubstance implements ChemicalSubstance {
	ORG("P-org", Status.IO, new BigDecimal(31)),
	PO4("P-PO4", Status.IO, new BigDecimal(95)),
	P2O5("P-P2O5", Status.IO, new BigDecimal(71));

	private final DefaultChemicalSubstance chemicalSubstance;
	private static final BigDecimal phosphorMass = new BigDecimal(31);

	PhosphorusSubstance(String name, Status status, BigDecimal mass) {
		chemicalSubstance = new DefaultChemicalSubstance(name, status, mass);
	}

	@Override
	public String getName() {
		return chemicalSubstance.getName();
	}

	@Override
	public Status getStatus() {
		return chemicalSubstance.getStatus();
	}

	@Override
	public BigDecimal getMass() {
		return chemicalSubstance.getMass();
	}

	/**
	 * Divides the mass by 31 at DECIMAL128 precision: P-org gives 1, P-PO4 gives 95/31, about
	 * 3.06, and P-P2O5 gives 71/31, about 2.29.
	 */
	@Override
	public BigDecimal getElementRatio() {
		return getMass().divide(phosphorMass, MathContext.DECIMAL128);
	}
}
