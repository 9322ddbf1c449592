/*
 * Concrete station that holds five mass-balance sub-models: nitrogen, phosphorus, carbon, cto and
 * etm. Its LCIA mass balance sums their contributions with BigReal LCIA arithmetic. Each setter
 * stores a clone, stops observing the old model, fires a change and then observes the new one, as
 * AbstractStation does for pathogen and sludge. accept routes ComponentVisitor instances to their
 * typed ActivatedSludge overload and sends other visitors to the generic visit.
 */
package org.ixnora.model.component;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.Lcia;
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

public final class ActivatedSludge extends AbstractStation implements Visitable, TreatmentMassBalance {

    /**
     * All five mass-balance fields stay null until their setter is called.
     */
    private NitrogenMassBalanceModel nitrogenMassBalance;
    private PhosphorusMassBalanceModel phosphorusMassBalance;
    private CarbonMassBalanceModel carbonMassBalance;
    private CtoMassBalanceModel ctoMassBalance;
    private EtmMassBalanceModel etmMassBalance;

    @Override
    public void accept(final Visitor visitor) {

        // The cast selects the overload visit(ActivatedSludge); a plain Visitor only has the
        // generic visit taking an object.
        if (visitor instanceof ComponentVisitor) {
            ((ComponentVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public Lcia<BigReal> getLciaMassBalance(final Method method) {
        // The five models are passed in nitrogen, phosphorus, carbon, cto, etm order; any that was
        // never set is passed as null.
        return LciaContribuableArithmeticUtils.sumLciaContribuables(new BigRealLciaArithmetic(), method, nitrogenMassBalance, phosphorusMassBalance, carbonMassBalance, ctoMassBalance, etmMassBalance);
    }

    @Override
    public void setCarbonMassBalance(CarbonMassBalanceModel carbonMassBalance) {
        // Releasing before reassignment detaches this bean from the old model. Observing only
        // after the fire keeps the old and new values in the event distinct. The other four
        // mass-balance setters follow the same steps.
        releaseBean(this.carbonMassBalance);
        final CarbonMassBalanceModel old = this.carbonMassBalance;
        // A null argument throws NullPointerException here, after the old model has already been
        // released.
        this.carbonMassBalance = carbonMassBalance.clone();
        firePropertyChange("carbonMassBalance", old, this.carbonMassBalance);
        observeBean(this.carbonMassBalance, "carbonMassBalance");
    }

    @Override
    public void setCtoMassBalance(CtoMassBalanceModel ctoMassBalance) {
        releaseBean(this.ctoMassBalance);
        final CtoMassBalanceModel old = this.ctoMassBalance;
        this.ctoMassBalance = ctoMassBalance.clone();
        firePropertyChange("ctoMassBalance", old, this.ctoMassBalance);
        observeBean(this.ctoMassBalance, "ctoMassBalance");
    }

    @Override
    public void setEtmMassBalance(EtmMassBalanceModel etmMassBalance) {
        releaseBean(this.etmMassBalance);
        final EtmMassBalanceModel old = this.etmMassBalance;
        this.etmMassBalance = etmMassBalance.clone();
        firePropertyChange("etmMassBalance", old, this.etmMassBalance);
        observeBean(this.etmMassBalance, "etmMassBalance");
    }

    @Override
    public void setNitrogenMassBalance(NitrogenMassBalanceModel nitrogenMassBalance) {
        releaseBean(this.nitrogenMassBalance);
        final NitrogenMassBalanceModel old = this.nitrogenMassBalance;
        this.nitrogenMassBalance = nitrogenMassBalance.clone();
        firePropertyChange("nitrogenMassBalance", old, this.nitrogenMassBalance);
        observeBean(this.nitrogenMassBalance, "nitrogenMassBalance");
    }

    @Override
    public void setPhosphorusMassBalance(PhosphorusMassBalanceModel phosphorusMassBalance) {
        releaseBean(this.phosphorusMassBalance);
        final PhosphorusMassBalanceModel old = this.phosphorusMassBalance;
        this.phosphorusMassBalance = phosphorusMassBalance.clone();
        firePropertyChange("phosphorusMassBalance", old, this.phosphorusMassBalance);
        observeBean(this.phosphorusMassBalance, "phosphorusMassBalance");
    }

    // Begin accessors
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
    // End accessors
}
