/*
 * Joins the generic element-substance mass model to the NitrogenMass accessors and forwards the
 * unit, field, vector size and substance enum unchanged to the superclass, so each subclass
 * chooses them.
 */
package org.ixnora.model.station.mass_balance.nitrogen;

import javax.measure.unit.Unit;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3ElementSubstanceMassModel;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Model abstrait d'azote.
 *
 */
public abstract class AbstractNitrogenMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends Math3ElementSubstanceMassModel<T, S> implements NitrogenMass<T> {

    /**
     * Constructeur.
     */
    public AbstractNitrogenMassModel(final Unit<?> unit, final Field<T> field, final int size,
            final Class<S> esClass) {
        // The unit decides how stored values read: the input subclass passes grams per day and the
        // rejection subclass passes percent.
        super(unit, field, size, esClass);
    }
}
