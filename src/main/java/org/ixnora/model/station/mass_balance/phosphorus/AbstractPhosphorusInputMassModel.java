/*
 * Fixes the unit of phosphorus input masses to IxnoraUnit.GRAM_EH_PER_DAY, so concrete input
 * models only supply the number field, the substance count and the substance enum class.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.ixnora.model.IxnoraUnit;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

public abstract class AbstractPhosphorusInputMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends AbstractPhosphorusMassModel<T, S> implements Math3InputMass<T> {

    public AbstractPhosphorusInputMassModel(Field<T> baseField, int substanceSize, Class<S> clazz) {
        super(IxnoraUnit.GRAM_EH_PER_DAY, baseField, substanceSize, clazz);
    }
}
