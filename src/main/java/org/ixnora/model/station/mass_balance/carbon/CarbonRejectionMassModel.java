package org.ixnora.model.station.mass_balance.carbon;

import com.google.common.base.Optional;

import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

/**
 * Implement {@code CarbonRejectionMassModel}, which corresponds to the carbon
 * rejection mass model
 *
 * @see AbstractCarbonRejectionMassModel
 *
 */
public class CarbonRejectionMassModel
		extends AbstractCarbonRejectionMassModel<BigReal, CarbonElementSubstance>
		implements BeanCloneable<CarbonRejectionMassModel> {

	/**
	 * Constructor of this mass balance model
	 */
	public CarbonRejectionMassModel() {
		// Uses the same size and substance class as CarbonInputMassModel, so inputs and rejections
		// are keyed by the same four constants.
		super(BigRealField.getInstance(), CarbonElementSubstance.CARBON_ELEMENT_SUBSTANCE_SIZE,
				CarbonElementSubstance.class);
	}

	/**
	 * Clone this {@code CarbonRejectionMassModel}
	 */
	@Override
	public CarbonRejectionMassModel clone() {
		// The cast relies on the IxnoraCloner deep clone returning a CarbonRejectionMassModel.
		return (CarbonRejectionMassModel) IxnoraCloner.getIxnoraCloner().deepClone(this);
	}

	/**
	 * Retrieves CH4 mass
	 *
	 * @return CH4 mass
	 */
	@Override
	public Optional<BigReal> getCCH4() {
		return get(CarbonElementSubstance.C_CH4);
	}

	/**
	 * Retrieves CO2 mass
	 *
	 * @return CO2 mass
	 */
	@Override
	public Optional<BigReal> getCCO2() {
		return get(CarbonElementSubstance.C_CO2);
	}

	/**
	 * Retrieves the inert compound mass
	 *
	 * @return the inert compound mass
	 */
	@Override
	public Optional<BigReal> getCInerte() {
		return get(CarbonElementSubstance.C_INERTE);
	}

	/**
	 * Retrieves the BOD5 mass
	 *
	 * @return the BOD5 mass
	 */
	@Override
	public Optional<BigReal> getDBO5() {
		return get(CarbonElementSubstance.C_DBO5);
	}

	/**
	 * The stored values are percentages of total input, as the PERCENT unit of this model states,
	 * not masses.
	 */
	@Override
	public void setCCH4(Optional<BigReal> mass) {
		put(CarbonElementSubstance.C_CH4, mass);
	}

	@Override
	public void setCCO2(Optional<BigReal> mass) {
		put(CarbonElementSubstance.C_CO2, mass);
	}

	@Override
	public void setCInerte(Optional<BigReal> mass) {
		put(CarbonElementSubstance.C_INERTE, mass);
	}

	@Override
	public void setDBO5(Optional<BigReal> mass) {
		put(CarbonElementSubstance.C_DBO5, mass);
	}

}
