/*
 * Read-only contract for a substance's name, flow status, mass and element ratio.
 */
package org.pridero.model.component;

import java.math.BigDecimal;

public interface ChemicalSubstance {

	String getName();

	Status getStatus();

	BigDecimal getMass();

	BigDecimal getElementRatio();

}
