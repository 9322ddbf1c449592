package org.ixnora.model.station.mass_balance.nitrogen;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.ixnora.model.IxnoraUnit;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Modèle de masse d'entrée d'azote.
 *
 */
public abstract class AbstractNitrogenInputMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends AbstractNitrogenMassModel<T, S> implements Math3InputMass<T> {

    /**
     * Constructeur.
     *
     * @param field le corps T (BigRealField...).
     */
    public AbstractNitrogenInputMassModel(final Field<T> field, final int size, final Class<S> elementClass) {
        // Input values are masses in IxnoraUnit.GRAM_EH_PER_DAY. Rejection models use percentages
        // instead, so the two must not be mixed without conversion.
        super(IxnoraUnit.GRAM_EH_PER_DAY, field, size, elementClass);
    }
}
