package org.ixnora.model.station.mass_balance.carbon;

import org.pridero.model.mass_balance.DefaultSubstance;
import org.pridero.model.component.Status;
import org.pridero.model.mass_balance.Substance;

/**
 *
 * Implement each {@link Substance} for the carbon mass balance computations
 *
 */
public enum CarbonSubstance
		implements Substance {
	/**
	 * Carbon dioxide
	 */
	CO2("CO2", "Dioxyde de carbone", Status.OUTPOUT),
	/**
	 * Methane
	 */
	CH4("CH4", "M\u00e9thane", Status.OUTPOUT),
	/**
	 * Inert component of soluble carbon
	 */
	INERTE("inerte", "Carbone soluble inerte - DCO", Status.OUTPOUT),
	/**
	 * BOD5
	 */
	DBO5("DBO5", "DBO5 charge organique entrante", Status.INPUT);

	/**
	 * Carbon substance name, "Carbone"
	 */
	public static final String CARBON_NAME = "Carbone";

	/**
	 * Delegate all {@link Substance} call
	 */
	private final DefaultSubstance defaultSubstance;

	/**
	 * Constructor of the keep track {@code CarbonSubstance} model
	 *
	 * @param name           the keep track substance name
	 * @param description    the keep track substance description
	 * @param status         the keep track substance {@link Status}
	 *
	 * @see DefaultSubstance#DefaultSubstance(String, String, Status)
	 */
	CarbonSubstance(final String name, String description, final Status status) {
		// DBO5 is the only substance with INPUT status. CO2, CH4 and inerte are all OUTPOUT.
		this.defaultSubstance = new DefaultSubstance(name, description, status);
	}

	/**
	 * All Substance calls go to the DefaultSubstance built in the constructor.
	 */
	@Override
	public String getDescription() {
		return defaultSubstance.getDescription();
	}

	@Override
	public String getName() {
		return defaultSubstance.getName();
	}

	@Override
	public Status getStatus() {
		return defaultSubstance.getStatus();
	}

}
