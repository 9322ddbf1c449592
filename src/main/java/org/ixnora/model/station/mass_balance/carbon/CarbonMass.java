package org.ixnora.model.station.mass_balance.carbon;

import com.google.common.base.Optional;

/**
 * {@code CarbonMass} definition
 *
 * @param <T> the type of element
 *
 */
public interface CarbonMass<T> {

	/**
	 * Retrieves the CH4 mass
	 *
	 * @return the CH4 mass
	 */
	public Optional<T> getCCH4();

	/**
	 * Retrieves the CO2 mass
	 *
	 * @return the CO2 mass
	 */
	public Optional<T> getCCO2();

	/**
	 * Retrieves the inert component mass
	 *
	 * @return the inert component mass
	 */
	public Optional<T> getCInerte();

	/**
	 * Retrieves the DBO5 mass
	 *
	 * @return the DBO5 mass
	 */
	public Optional<T> getDBO5();

	/**
	 * Sets the CH4 mass
	 *
	 * @param carbonCh4   the value to set
	 */
	public void setCCH4(Optional<T> carbonCh4);

	/**
	 * Sets the CO2 mass
	 *
	 * @param carbonCO2   the value to set
	 */
	public void setCCO2(Optional<T> carbonCO2);

	/**
	 * Sets the inert compound mass
	 *
	 * @param carbonInerte   the value to set
	 */
	public void setCInerte(Optional<T> carbonInerte);

	/**
	 * Sets the BOD5 mass
	 *
	 * @param carbonDBO5   the value to set
	 */
	public void setDBO5(Optional<T> carbonDBO5);

}
