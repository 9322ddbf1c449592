/*
 * Station whose treatment mass balance is held as five separate models for nitrogen, phosphorus,
 * carbon, cto and etm. Each setter replaces its model with a clone of the argument, fires a
 * property change carrying the old and new values and observes the copy, while getLciaMassBalance
 * adds up the five models' contributions for one method. accept sends a ComponentVisitor to its
 * OtherTreatment overload and any other jga Visitor to the generic visit.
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

public final class OtherTreatment
	extends AbstractStation
	implements Visitable, TreatmentMassBalance {

	/**
	 * Each of these five fields is null until its setter has run once.
	 */
	private NitrogenMassBalanceModel nitrogenMassBalance;
	private PhosphorusMassBalanceModel phosphorusMassBalance;
	private CarbonMassBalanceModel carbonMassBalance;
	private CtoMassBalanceModel ctoMassBalance;
	private EtmMassBalanceModel etmMassBalance;

	/**
	 * Casting first makes visit(OtherTreatment) the chosen overload; a plain call would reach only
	 * the generic Visitor method.
	 */
	@Override
	public void accept(Visitor visitor) {
		if(visitor instanceof ComponentVisitor) {
			((ComponentVisitor)visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/**
	 * Sums the five models in a fixed order through sumLciaContribuables using BigReal arithmetic,
	 * with no contribution from the station itself.
	 */
	@Override
	public Lcia<BigReal> getLciaMassBalance(Method method) {
		return LciaContribuableArithmeticUtils.sumLciaContribuables(
			new BigRealLciaArithmetic(), method,
			new LciaContribuable[]{nitrogenMassBalance, phosphorusMassBalance,
			carbonMassBalance, ctoMassBalance, etmMassBalance});
	}

	/**
	 * Do an entire copy of specified prop
	 * @param carbonMassBalance
	 */
	@Override
	public void setCarbonMassBalance(
		CarbonMassBalanceModel carbonMassBalance) {
		// Releasing the old model first and observing the new copy last, under the same property
		// name, moves observation from one object to the other; a null argument is not accepted
		// because clone() is called on it.
		releaseBean(this.carbonMassBalance);
		final CarbonMassBalanceModel oldCarbonMassBalance =
			this.carbonMassBalance;
		// Holding a clone means the caller can keep editing its own object without touching this
		// station.
		this.carbonMassBalance = carbonMassBalance.clone();
		firePropertyChange("carbonMassBalance",
			oldCarbonMassBalance, this.carbonMassBalance);
		observeBean(this.carbonMassBalance, "carbonMassBalance");
	}

	/**
	 * Do an entire copy of specified prop
	 * @param ctoMassBalance
	 */
	@Override
	public void setCtoMassBalance(
		CtoMassBalanceModel ctoMassBalance) {
		// Follows the same release, clone, fire and observe steps as the carbon setter.
		releaseBean(this.ctoMassBalance);
		final CtoMassBalanceModel oldCtoMassBalance = this.ctoMassBalance;
		this.ctoMassBalance = ctoMassBalance.clone();
		firePropertyChange("ctoMassBalance",
			oldCtoMassBalance, this.ctoMassBalance);
		observeBean(this.ctoMassBalance, "ctoMassBalance");
	}

	/**
	 * Do an entire copy of specified prop
	 * @param etmMassBalance
	 */
	@Override
	public void setEtmMassBalance(
		EtmMassBalanceModel etmMassBalance) {
		releaseBean(this.etmMassBalance);
		final EtmMassBalanceModel oldEtmMassBalance = this.etmMassBalance;
		this.etmMassBalance = etmMassBalance.clone();
		firePropertyChange("etmMassBalance",
			oldEtmMassBalance, this.etmMassBalance);
		observeBean(this.etmMassBalance, "etmMassBalance");
	}

	/**
	 * Do an entire copy of specified prop
	 * @param nitrogenMassBalance
	 */
	@Override
	public void setNitrogenMassBalance(
		NitrogenMassBalanceModel nitrogenMassBalance) {
		releaseBean(this.nitrogenMassBalance);
		final NitrogenMassBalanceModel oldNitrogenMassBalance =
			this.nitrogenMassBalance;
		this.nitrogenMassBalance = nitrogenMassBalance.clone();
		firePropertyChange("nitrogenMassBalance",
			oldNitrogenMassBalance, this.nitrogenMassBalance);
		observeBean(this.nitrogenMassBalance, "nitrogenMassBalance");
	}

	/**
	 * Do an entire copy of specified prop
	 * @param phosphorusMassBalance
	 */
	@Override
	public void setPhosphorusMassBalance(
		PhosphorusMassBalanceModel phosphorusMassBalance) {
		releaseBean(this.phosphorusMassBalance);
		final PhosphorusMassBalanceModel oldPhosphorusMassBalance =
			this.phosphorusMassBalance;
		this.phosphorusMassBalance = phosphorusMassBalance.clone();
		firePropertyChange("phosphorusMassBalance",
			oldPhosphorusMassBalance, this.phosphorusMassBalance);
		observeBean(this.phosphorusMassBalance, "phosphorusMassBalance");
	}

	/**
	 * The stored copy is returned itself, so changes made through it alter this station's mass
	 * balance.
	 */
	@Override
	public NitrogenMassBalanceModel getNitrogenMassBalance() {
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
