/*
 * Flow direction of a substance, where both INPUT and IO count as input.
 */
package org.pridero.model.component;

public enum Status {

	INPUT, OUTPOUT, IO;

	/**
	 * A null status gives false.
	 */
	public static boolean isInput(Status status) {
		return (status == INPUT || status == IO);
	}

	public static boolean isInput(ChemicalSubstance chemicalSubstance) {
		return isInput(chemicalSubstance.getStatus());
	}
}
