/*
 * Three chemical substances with Status.IO that carry no mass, so their element ratio is fixed
 * rather than derived.
 */
package org.ixnora.model.component;

import java.math.BigDecimal;

import org.pridero.model.component.ChemicalSubstance;
import org.pridero.model.component.DefaultChemicalSubstance;
import org.pridero.model.component.Status;

public enum CtoSubstance implements ChemicalSubstance {
	DICHLOROMETHANE("Dichlorométhane", Status.IO),
	SIMAZINE("Simazine", Status.IO),
	DICHLOROPHENOL("2,4-dichlorophénol", Status.IO);

	private final DefaultChemicalSubstance chemicalSubstance;

	CtoSubstance(String name, Status status) {
		chemicalSubstance = new DefaultChemicalSubstance(name, status, null);
	}

	@Override
	public BigDecimal getElementRatio() {
		// A ratio of one leaves quantities of these substances unscaled.
		return BigDecimal.ONE;
	}

	@Override
	public BigDecimal getMass() {
		// Returns null directly without asking the wrapped substance, which was also built with a
		// null mass.
		return null;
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
