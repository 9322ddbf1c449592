/*
 * Concrete phosphorus input model over BigReal: each PhosphorusMass getter or setter reads or
 * writes the inherited storage under the matching PhosphorusElementSubstance constant, and clone
 * goes through IxnoraCloner's deepClone.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import com.google.common.base.Optional;

import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

public class PhosphorusInputMassModel extends
        AbstractPhosphorusInputMassModel<BigReal, PhosphorusElementSubstance>
        implements BeanCloneable<PhosphorusInputMassModel> {

    /**
     * Sizes the storage with the enum's constant count and uses BigRealField for arithmetic, while
     * the per-day unit comes from the parent class.
     */
    public PhosphorusInputMassModel() {
        super(BigRealField.getInstance(), PhosphorusElementSubstance.PHOSPHORUS_ELEMENT_SUBSTANCE_SIZE,
                PhosphorusElementSubstance.class);
    }

    /**
     * Delegates entirely to the shared IxnoraCloner instance, so any change to copying behaviour
     * belongs there.
     */
    @Override
    public PhosphorusInputMassModel clone() {
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

    @Override
    public Optional<BigReal> getPOrg() {
        return this.get(PhosphorusElementSubstance.P_ORG);
    }

    @Override
    public Optional<BigReal> getPP2O5() {
        return this.get(PhosphorusElementSubstance.P_P2O5);
    }

    @Override
    public Optional<BigReal> getPPO4() {
        return this.get(PhosphorusElementSubstance.P_PO4);
    }

    @Override
    public void setPOrg(Optional<BigReal> mass) {
        this.put(PhosphorusElementSubstance.P_ORG, mass);
    }

    @Override
    public void setPP2O5(Optional<BigReal> mass) {
        this.put(PhosphorusElementSubstance.P_P2O5, mass);
    }

    @Override
    public void setPPO4(Optional<BigReal> mass) {
        this.put(PhosphorusElementSubstance.P_PO4, mass);
    }
}
