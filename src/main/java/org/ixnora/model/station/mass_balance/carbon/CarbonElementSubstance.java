package org.ixnora.model.station.mass_balance.carbon;

import org.pridero.model.mass_balance.DefaultElementSubstance;
import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.component.Status;
import org.apache.commons.math3.util.BigReal;

/**
 * Implement all the {@code ElementSubstance} for the carbon mass balance
 * computations
 *
 */
public enum CarbonElementSubstance
		implements ElementSubstance<BigReal> {
	/**
	 * CO2 element substance with element ratio 44/12
	 */
	C_CO2(new BigReal(44).divide(new BigReal(12)), CarbonSubstance.CO2),
	/**
	 * CH4 element substance with element ratio 16/12
	 */
	C_CH4(new BigReal(16).divide(new BigReal(12)), CarbonSubstance.CH4),
	/**
	 * Inert element substance with element ratio 32/12
	 */
	C_INERTE(new BigReal(32).divide(new BigReal(12)), CarbonSubstance.INERTE),
	/**
	 * DBO5 element substance with element ratio 1
	 */
	C_DBO5(BigReal.ONE, CarbonSubstance.DBO5);

	/**
	 * Size of {@code CarbonElementSubstance} values
	 */
	public static final int CARBON_ELEMENT_SUBSTANCE_SIZE = values().length;

	/**
	 * {@link ElementSubstance} implementation
	 */
	private final DefaultElementSubstance<BigReal> elementSubstance;

	/**
	 * Constructor of a carbon element substance based on the specified element
	 * ratio and substance value
	 *
	 * @param elementRatio     the element ratio
	 * @param substanceValue   the associated {@code CarbonSubstance}
	 *
	 * @see CarbonSubstance
	 */
	CarbonElementSubstance(final BigReal elementRatio, CarbonSubstance substanceValue) {
		// Every constant shares the element name "C" and differs only by substance and ratio. For
		// example, C_CO2 uses 44/12, about 3.667, and C_DBO5 uses exactly 1.
		elementSubstance = new DefaultElementSubstance<>("C", substanceValue, elementRatio);
	}

	/**
	 * All ElementSubstance calls go to the per-constant DefaultElementSubstance built in the
	 * constructor.
	 */
	@Override
	public String getDescription() {
		return elementSubstance.getDescription();
	}

	@Override
	public BigReal getElementRatio() {
		return elementSubstance.getElementRatio();
	}

	@Override
	public String getName() {
		return elementSubstance.getName();
	}

	@Override
	public Status getStatus() {
		return elementSubstance.getStatus();
	}

}
