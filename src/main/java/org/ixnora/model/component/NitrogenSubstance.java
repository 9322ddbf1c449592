/*
 * Eight nitrogen forms, the first four with Status.IO and the last four with Status.OUTPOUT. Each
 * wraps a DefaultChemicalSubstance and converts its mass into a ratio against the constant 14.
 */
package org.ixnora.model.component;

import java.math.BigDecimal;
import java.math.MathContext;

import org.pridero.model.component.ChemicalSubstance;
import org.pridero.model.component.DefaultChemicalSubstance;
import org.pridero.model.component.Status;

public enum NitrogenSubstance implements ChemicalSubstance {

	NH4("N-NH4", Status.IO, new BigDecimal(18)),
	ORG("N-org", Status.IO, new BigDecimal(14)),
	NO2("N-NO2", Status.IO, new BigDecimal(46)),
	NO3("N-NO3", Status.IO, new BigDecimal(62)),
	NH3("N-NH3", Status.OUTPOUT, new BigDecimal(17)),
	NO("N-NO", Status.OUTPOUT, new BigDecimal(30)),
	N2O("N-N2O", Status.OUTPOUT, new BigDecimal(22)),
	N2("N-N2", Status.OUTPOUT, new BigDecimal(28));

	private final DefaultChemicalSubstance chemicalSubstance;
	private static final BigDecimal nitrogenMass = new BigDecimal(14);

	NitrogenSubstance(String name, Status status, BigDecimal mass) {
		chemicalSubstance = new DefaultChemicalSubstance(name, status, mass);
	}

	/**
	 * Divides the mass by 14 at DECIMAL128 precision: N2 gives 28/14 = 2, N-org gives 14/14 = 1,
	 * and NO3 gives 62/14, about 4.43, rounded to 34 significant digits.
	 */
	@Override
	public BigDecimal getElementRatio() {
		return getMass().divide(nitrogenMass, MathContext.DECIMAL128);
	}

	@Override
	public BigDecimal getMass() {
		return chemicalSubstance.getMass();
	}

	@Override
	public String getName() {
		return chemicalSubstance.getName();
	}

	@Override
	public Status getStatus() {
		return chemicalSubstance.getStatus();
	}

}
