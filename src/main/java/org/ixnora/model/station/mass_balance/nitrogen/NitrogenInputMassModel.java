/*
 * Concrete nitrogen input model over BigReal, keyed by NitrogenElementSubstance, holding masses in
 * grams per day as set by the abstract parent. Each named getter and setter maps one nitrogen
 * species to its enum constant and delegates to the inherited get and put, so all of them share
 * the superclass storage. NitrogenMassBalanceModel sums these inputs to scale the rejection
 * percentages. The no-argument constructor and clone give a fresh or deep-copied instance of the
 * concrete type.
 */
package org.ixnora.model.station.mass_balance.nitrogen;

import com.google.common.base.Optional;

import org.ixnora.model.cloning.IxnoraCloner;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;
import org.util.lang.BeanCloneable;

/**
 * Masses d'azote en entrée.
 *
 */
public class NitrogenInputMassModel extends AbstractNitrogenInputMassModel<BigReal, NitrogenElementSubstance>
        implements BeanCloneable<NitrogenInputMassModel> {

    /**
     * Constructeur par défaut.
     */
    public NitrogenInputMassModel() {
        // The size is the enum's value count, so the vector length always matches the number of
        // NitrogenElementSubstance constants.
        super(BigRealField.getInstance(), NitrogenElementSubstance.NITROGEN_ELEMENT_SUBSTANCE_SIZE,
                NitrogenElementSubstance.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NitrogenInputMassModel clone() {
        // Goes through the shared IxnoraCloner, like the other nitrogen models, and returns the
        // concrete type.
        return IxnoraCloner.getIxnoraCloner().<NitrogenInputMassModel>deepClone(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNN2() {
        // The result is an Optional, so callers must handle an absent N2 value instead of assuming
        // zero.
        return get(NitrogenElementSubstance.N_N2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNN2O() {
        // N_N2O carries an element ratio of 44/28 in the enum, unlike most constants, which divide
        // by 14.
        return get(NitrogenElementSubstance.N_N2O);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNNH3() {
        return get(NitrogenElementSubstance.N_NH3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNNH4() {
        // NH4 is read through N_NH4, whose ratio in the enum is 18/14.
        return get(NitrogenElementSubstance.N_NH4);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNNO() {
        return get(NitrogenElementSubstance.N_NO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNNO2() {
        return get(NitrogenElementSubstance.N_NO2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNNO3() {
        return get(NitrogenElementSubstance.N_NO3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<BigReal> getNOrg() {
        // Organic nitrogen uses N_ORG, the only constant with a ratio of exactly one.
        return get(NitrogenElementSubstance.N_ORG);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNN2(Optional<BigReal> mass) {
        // Writes the same N_N2 slot that getNN2 reads, so each getter and setter pair must keep
        // the same enum key.
        put(NitrogenElementSubstance.N_N2, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNN2O(Optional<BigReal> mass) {
        put(NitrogenElementSubstance.N_N2O, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNNH3(Optional<BigReal> mass) {
        put(NitrogenElementSubstance.N_NH3, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNNH4(Optional<BigReal> mass) {
        // Values here are grams per day; writing a percentage would mix units with the rejection
        // model.
        put(NitrogenElementSubstance.N_NH4, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNNO(Optional<BigReal> mass) {
        put(NitrogenElementSubstance.N_NO, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNNO2(Optional<BigReal> mass) {
        put(NitrogenElementSubstance.N_NO2, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNNO3(Optional<BigReal> mass) {
        put(NitrogenElementSubstance.N_NO3, mass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNOrg(Optional<BigReal> mass) {
        // Stores organic nitrogen under N_ORG, matching getNOrg.
        put(NitrogenElementSubstance.N_ORG, mass);
    }
}
