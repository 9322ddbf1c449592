/*
 * Keeps one optional BigReal per phosphorus element substance, keyed by
 * PhosphorusElementSubstance, behind typed getters and setters, and copies itself through the
 * shared deep cloner. The mass balance multiplies these shares by the summed input and divides by
 * 100.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import com.google.common.base.Optional;

import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

/**
 * Rejection shares per phosphorus substance, in percent of the total input rather than in grams.
 */
public class PhosphorusRejectionMassModel extends
        AbstractPhosphorusRejectionMassModel<BigReal, PhosphorusElementSubstance>
        implements BeanCloneable<PhosphorusRejectionMassModel> {

    public PhosphorusRejectionMassModel() {
        // The slot count and key class both come from PhosphorusElementSubstance, so a new
        // constant gets a slot here without changing this constructor.
        super(BigRealField.getInstance(), PhosphorusElementSubstance.PHOSPHORUS_ELEMENT_SUBSTANCE_SIZE,
                PhosphorusElementSubstance.class);
    }

    @Override
    public PhosphorusRejectionMassModel clone() {
        // The cloner's deep copy is returned as this class, so BeanCloneable callers need no cast.
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

    /**
     * A getter and its setter must use the same enum key, as in PhosphorusInputMassModel.
     */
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
        // P2O5 values are stored under P_P2O5, whose element ratio is about 2.29.
        this.put(PhosphorusElementSubstance.P_P2O5, mass);
    }

    @Override
    public void setPPO4(Optional<BigReal> mass) {
        this.put(PhosphorusElementSubstance.P_PO4, mass);
    }
}
