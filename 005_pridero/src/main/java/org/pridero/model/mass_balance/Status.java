package org.pridero.model.mass_balance;

/**
 * Whether a mass balance substance is an input, an output (OUTPOUT) or both (IO); same values as
 * org.pridero.model.component.Status.
 */
public enum Status {

	INPUT, OUTPOUT, IO;
}
