package org.ixnora.model.station.mass_balance.carbon;

import com.google.common.base.Optional;

import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

/**
 * Implement {@code CarbonInputMassModel}, which corresponds to the carbon
 * balance model of the mass input model
 *
 * @see AbstractCarbonInputMassModel
 * @see CarbonMassBalanceModel
 *
 */
public class CarbonInputMassModel
		extends AbstractCarbonInputMassModel<BigReal, CarbonElementSubstance>
		implements BeanCloneable<CarbonInputMassModel> {

	/**
	 * Constructor of this mass balance model
	 */
	public CarbonInputMassModel() {
		// Sizing from CARBON_ELEMENT_SUBSTANCE_SIZE keeps the map in step with the enum when
		// constants are added. The rejection model passes the same size and class.
		super(BigRealField.getInstance(), CarbonElementSubstance.CARBON_ELEMENT_SUBSTANCE_SIZE,
				CarbonElementSubstance.class);
	}

	/**
	 * Clone this {@code CarbonInputMassModel}
	 */
	@Override
	public CarbonInputMassModel clone() {
		// The cast relies on the IxnoraCloner deep clone returning a CarbonInputMassModel.
		return (CarbonInputMassModel) IxnoraCloner.getIxnoraCloner().deepClone(this);
	}

	/**
	 * Retrieves CH4 input mass
	 *
	 * @return CH4 input mass
	 */
	@Override
	public Optional<BigReal> getCCH4() {
		// Each accessor reads one fixed constant, so getDBO5 is backed by C_DBO5 and the CInerte
		// pair by C_INERTE.
		return get(CarbonElementSubstance.C_CH4);
	}

	/**
	 * Retrieves CO2 input mass
	 *
	 * @return CO2 input mass
	 */
	@Override
	public Optional<BigReal> getCCO2() {
		return get(CarbonElementSubstance.C_CO2);
	}

	/**
	 * Retrieves the inert compound input mass
	 *
	 * @return the inert compound input mass
	 */
	@Override
	public Optional<BigReal> getCInerte() {
		return get(CarbonElementSubstance.C_INERTE);
	}

	/**
	 * Retrieves the BOD5 input mass
	 *
	 * @return the BOD5 input mass
	 */
	@Override
	public Optional<BigReal> getDBO5() {
		return get(CarbonElementSubstance.C_DBO5);
	}

	/**
	 * The Optional is handed to put as given under its constant, so an absent value is passed
	 * through as well.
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
