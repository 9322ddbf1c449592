/*
 * Makes new CivilEngineeringElement instances that all start from one default CivilEngineering
 * component.
 */
package org.ixnora.model.component.element;

import org.ixnora.model.component.t1object.CivilEngineering;
import org.apache.commons.math3.util.BigReal;

public class CivilEngineeringElementGenerator 
extends AbstractElementGenerator<BigReal, CivilEngineering, CivilEngineeringElement>
{
	public CivilEngineeringElementGenerator(CivilEngineering defaultComponent) {
		super(defaultComponent);
	}

	/**
	 * Each call builds a separate element with the default component, a zero count and an empty
	 * comment, so changing one never changes another.
	 */
	@Override
	public CivilEngineeringElement fn() {
		return new CivilEngineeringElement(defaultComponent, BigReal.ZERO, "");
	}
}
