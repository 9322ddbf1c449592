/*
 * Maps each of the twelve EtmSubstance constants to an optional mass of field type T, putting the
 * named EtmMass accessors on top of the enum-keyed store in Math3SubstanceMassModel. The input
 * model (grams per day unit) and the rejection model (percent) both extend it with the BigReal
 * field. Getters and setters appear in alphabetical order rather than in enum order, and the
 * enum's declaration order fixes the store layout.
 */
package org.ixnora.model.station.mass_balance.etm;

import com.google.common.base.Optional;

import javax.measure.unit.Unit;

import org.pridero.model.math3.mass_balance.Math3SubstanceMassModel;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

public class EtmMassModel<T extends FieldElement<T>> extends Math3SubstanceMassModel<T, EtmSubstance>
        implements EtmMass<T> {

    /**
     * The store is sized from the EtmSubstance count, so a new enum constant grows it with no
     * change here.
     */
    public EtmMassModel(Unit<?> unit, Field<T> field) {
        super(unit, field, EtmSubstance.ETM_SUBSTANCE_SIZE, EtmSubstance.class);
    }

    /**
     * Each getter returns the Optional stored under its own enum key. Pairing a method with the
     * wrong constant would silently read another element's mass.
     */
    @Override
    public Optional<T> getAs() {
        return get(EtmSubstance.AS);
    }

    @Override
    public Optional<T> getBa() {
        return get(EtmSubstance.BA);
    }

    @Override
    public Optional<T> getCd() {
        return get(EtmSubstance.CD);
    }

    @Override
    public Optional<T> getCo() {
        return get(EtmSubstance.CO);
    }

    @Override
    public Optional<T> getCr() {
        return get(EtmSubstance.CR);
    }

    @Override
    public Optional<T> getCu() {
        return get(EtmSubstance.CU);
    }

    @Override
    public Optional<T> getHg() {
        return get(EtmSubstance.HG);
    }

    @Override
    public Optional<T> getMo() {
        return get(EtmSubstance.MO);
    }

    @Override
    public Optional<T> getNi() {
        return get(EtmSubstance.NI);
    }

    @Override
    public Optional<T> getPb() {
        return get(EtmSubstance.PB);
    }

    @Override
    public Optional<T> getV() {
        return get(EtmSubstance.V);
    }

    @Override
    public Optional<T> getZn() {
        return get(EtmSubstance.ZN);
    }

    /**
     * Each setter stores the given Optional under its enum key; passing an absent Optional clears
     * that element's mass.
     */
    @Override
    public void setAs(Optional<T> mass) {
        put(EtmSubstance.AS, mass);
    }

    @Override
    public void setBa(Optional<T> mass) {
        put(EtmSubstance.BA, mass);
    }

    @Override
    public void setCd(Optional<T> mass) {
        put(EtmSubstance.CD, mass);
    }

    @Override
    public void setCo(Optional<T> mass) {
        put(EtmSubstance.CO, mass);
    }

    @Override
    public void setCr(Optional<T> mass) {
        put(EtmSubstance.CR, mass);
    }

    @Override
    public void setCu(Optional<T> mass) {
        put(EtmSubstance.CU, mass);
    }

    @Override
    public void setHg(Optional<T> mass) {
        put(EtmSubstance.HG, mass);
    }

    @Override
    public void setMo(Optional<T> mass) {
        put(EtmSubstance.MO, mass);
    }

    @Override
    public void setNi(Optional<T> mass) {
        put(EtmSubstance.NI, mass);
    }

    @Override
    public void setPb(Optional<T> mass) {
        put(EtmSubstance.PB, mass);
    }

    @Override
    public void setV(Optional<T> mass) {
        put(EtmSubstance.V, mass);
    }

    /**
     * A new element needs a constant in EtmSubstance, a method pair in EtmMass and a matching pair
     * here.
     */
    @Override
    public void setZn(Optional<T> mass) {
        put(EtmSubstance.ZN, mass);
    }

}
