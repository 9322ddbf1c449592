/*
 * Maps each CtoSubstance to an optional mass of field type T, putting the named CtoMass accessors
 * on top of the enum-keyed store in Math3SubstanceMassModel. The input and rejection models both
 * extend it and differ only in unit and field.
 */
package org.ixnora.model.station.mass_balance.cto;

import com.google.common.base.Optional;

import javax.measure.unit.Unit;

import org.pridero.model.math3.mass_balance.Math3SubstanceMassModel;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

public class CtoMassModel<T extends FieldElement<T>> extends Math3SubstanceMassModel<T, CtoSubstance>
    implements CtoMass<T> {
    
    /**
     * The store is sized from the CtoSubstance count, so a new enum constant grows it with no
     * change here.
     */
    public CtoMassModel(Unit<?> unit, Field<T> field) {
        super(unit, field, CtoSubstance.CTO_SUBSTANCE_SIZE, CtoSubstance.class);
    }
    
    /**
     * Each getter and setter forwards to get or put with its own enum key. A new substance needs a
     * constant, a method pair in CtoMass and a matching pair here.
     */
    @Override
    public Optional<T> getDichloromethane() {
        return get(CtoSubstance.DICHLOROMETHANE);
    }
    
    @Override
    public Optional<T> getDichlorophenol() {
        return get(CtoSubstance.DICHLOROPHENOL);
    }
    
    @Override
    public Optional<T> getSimazine() {
        return get(CtoSubstance.SIMAZINE);
    }
    
    @Override
    public void setDichloromethane(Optional<T> mass) {
        put(CtoSubstance.DICHLOROMETHANE, mass);
    }
    
    @Override
    public void setDichlorophenol(Optional<T> mass) {
        put(CtoSubstance.DICHLOROPHENOL, mass);
    }
    
    @Override
    public void setSimazine(Optional<T> mass) {
        put(CtoSubstance.SIMAZINE, mass);
    }

}
