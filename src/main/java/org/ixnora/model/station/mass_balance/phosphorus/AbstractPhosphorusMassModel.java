package org.ixnora.model.station.mass_balance.phosphorus;

import javax.measure.unit.Unit;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3ElementSubstanceMassModel;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Cette classe peut être étendue pour utiliser le modèle du Phosphore.
 *
 * @param <T> Le type de la masse.
 * @param <S> L'enum reprensentant les substances du Phosphore.
 */
public abstract class AbstractPhosphorusMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends Math3ElementSubstanceMassModel<T, S> implements PhosphorusMass<T> {

    /**
     * The unit comes from the subclass. Inputs use GRAM_EH_PER_DAY and rejections use PERCENT, so
     * values from one model are not comparable with the other.
     */
    public AbstractPhosphorusMassModel(Unit<?> unit, Field<T> baseField, int substanceSize, Class<S> clazz) {
        super(unit, baseField, substanceSize, clazz);
    }
}
