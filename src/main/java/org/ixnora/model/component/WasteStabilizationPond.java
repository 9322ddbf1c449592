/*
 * Represents a pond station that holds five mass-balance models (nitrogen, phosphorus, carbon, cto
 * and etm) and sums their LCIA contributions. Each setter first stops observing the current model.
 * It then fires a property change from the old model to a clone of the new one, and observes that
 * clone under the property's name. accept routes visitors to the ComponentVisitor overload when it
 * can.
 */
package org.ixnora.model.component;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.LciaContribuableArithmeticUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.station.mass_balance.TreatmentMassBalance;
import org.ixnora.model.station.mass_balance.carbon.CarbonMassBalanceModel;
import org.ixnora.model.station.mass_balance.cto.CtoMassBalanceModel;
import org.ixnora.model.station.mass_balance.etm.EtmMassBalanceModel;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenMassBalanceModel;
import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusMassBalanceModel;
import org.apache.commons.math3.util.BigReal;

public final class WasteStabilizationPond extends AbstractStation implements Visitable, TreatmentMassBalance {

	private NitrogenMassBalanceModel nitrogenMassBalance;
	private PhosphorusMassBalanceModel phosphorusMassBalance;
	private CarbonMassBalanceModel carbonMassBalance;
	private CtoMassBalanceModel ctoMassBalance;
	private EtmMassBalanceModel etmMassBalance;

	public WasteStabilizationPond() {
	}

	/**
	 * The cast selects ComponentVisitor's overload for this type, while any other Visitor gets its
	 * generic visit.
	 */
	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof ComponentVisitor) {
			((ComponentVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public Lcia<BigReal> getLciaMassBalance(Method method) {
		// Adds the five models' contributions for the given method using BigReal arithmetic.
		return LciaContribuableArithmeticUtils.sumLciaContribuables(new BigRealLciaArithmetic(),
				method, new LciaContribuable[] { nitrogenMassBalance, phosphorusMassBalance, carbonMassBalance,
						ctoMassBalance, etmMassBalance });
	}

	@Override
	public void setCarbonMassBalance(CarbonMassBalanceModel carbonMassBalance) {
		// Releasing first stops the old model's changes from reaching this station before it is
		// replaced.
		releaseBean(this.carbonMassBalance);
		// Java evaluates the old-value argument before the assignment inside the call, so the
		// event carries both the old and new model. A null argument throws NullPointerException at
		// clone(), after the release and before the field changes.
		firePropertyChange("carbonMassBalance", this.carbonMassBalance,
				this.carbonMassBalance = carbonMassBalance.clone());
		// Observation starts after the assignment, so the clone is watched rather than the
		// caller's instance. The other four setters follow the same three steps.
		observeBean(this.carbonMassBalance, "carbonMassBalance");
	}

	@Override
	public void setCtoMassBalance(CtoMassBalanceModel ctoMassBalance) {
		releaseBean(this.ctoMassBalance);
		firePropertyChange("ctoMassBalance", this.ctoMassBalance, this.ctoMassBalance = ctoMassBalance.clone());
		observeBean(this.ctoMassBalance, "ctoMassBalance");
	}

	@Override
	public void setEtmMassBalance(EtmMassBalanceModel etmMassBalance) {
		releaseBean(this.etmMassBalance);
		firePropertyChange("etmMassBalance", this.etmMassBalance, this.etmMassBalance = etmMassBalance.clone());
		observeBean(this.etmMassBalance, "etmMassBalance");
	}

	@Override
	public void setNitrogenMassBalance(NitrogenMassBalanceModel nitrogenMassBalance) {
		releaseBean(this.nitrogenMassBalance);
		firePropertyChange("nitrogenMassBalance", this.nitrogenMassBalance,
				this.nitrogenMassBalance = nitrogenMassBalance.clone());
		observeBean(this.nitrogenMassBalance, "nitrogenMassBalance");
	}

	@Override
	public void setPhosphorusMassBalance(PhosphorusMassBalanceModel phosphorusMassBalance) {
		releaseBean(this.phosphorusMassBalance);
		firePropertyChange("phosphorusMassBalance", this.phosphorusMassBalance,
				this.phosphorusMassBalance = phosphorusMassBalance.clone());
		observeBean(this.phosphorusMassBalance, "phosphorusMassBalance");
	}

	@Override
	public NitrogenMassBalanceModel getNitrogenMassBalance() {
		// Returns the held clone itself, so changes made through it alter this station's model;
		// the other getters behave the same way.
		return nitrogenMassBalance;
	}

	@Override
	public PhosphorusMassBalanceModel getPhosphorusMassBalance() {
		return phosphorusMassBalance;
	}

	@Override
	public CarbonMassBalanceModel getCarbonMassBalance() {
		return carbonMassBalance;
	}

	@Override
	public CtoMassBalanceModel getCtoMassBalance() {
		return ctoMassBalance;
	}

	@Override
	public EtmMassBalanceModel getEtmMassBalance() {
		return etmMassBalance;
	}

}
