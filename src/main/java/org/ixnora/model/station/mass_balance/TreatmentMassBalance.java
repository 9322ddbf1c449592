/*
 * Defines an observable bean that holds one mass-balance model per substance family: carbon, CTO,
 * ETM, nitrogen and phosphorus. Each model has a getter and a setter. Each also has a
 * property-name constant whose value is the bean property name of that getter.
 */
package org.ixnora.model.station.mass_balance;

import com.jgoodies.common.bean.ObservableBean2;

import org.ixnora.model.station.mass_balance.carbon.CarbonMassBalanceModel;
import org.ixnora.model.station.mass_balance.cto.CtoMassBalanceModel;
import org.ixnora.model.station.mass_balance.etm.EtmMassBalanceModel;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenMassBalanceModel;
import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusMassBalanceModel;

public interface TreatmentMassBalance extends ObservableBean2 {
	String PROPERTY_NITROGEN_MASS_BALANCE = "nitrogenMassBalance";
	String PROPERTY_PHOSPHORUS_MASS_BALANCE = "phosphorusMassBalance";
	String PROPERTY_CARBON_MASS_BALANCE = "carbonMassBalance";
	String PROPERTY_CTO_MASS_BALANCE = "ctoMassBalance";
	String PROPERTY_ETM_MASS_BALANCE = "etmMassBalance";

	CarbonMassBalanceModel getCarbonMassBalance();

	CtoMassBalanceModel getCtoMassBalance();

	EtmMassBalanceModel getEtmMassBalance();

	/**
	 * TreatmentMassBalanceValidator dereferences the nitrogen and phosphorus balances directly, so
	 * these two getters must return non-null models when validation runs.
	 */
	NitrogenMassBalanceModel getNitrogenMassBalance();

	PhosphorusMassBalanceModel getPhosphorusMassBalance();

	void setCarbonMassBalance(CarbonMassBalanceModel carbonMassBalance);

	void setCtoMassBalance(CtoMassBalanceModel ctoMassBalance);

	void setEtmMassBalance(EtmMassBalanceModel etmMassBalance);

	void setNitrogenMassBalance(NitrogenMassBalanceModel nitrogenMassBalance);

	void setPhosphorusMassBalance(PhosphorusMassBalanceModel phosphorusMassBalance);
}
