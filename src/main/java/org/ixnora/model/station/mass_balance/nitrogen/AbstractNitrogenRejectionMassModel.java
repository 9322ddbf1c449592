/*
 * Nitrogen mass model for treatment rejections, whose values are shares of the input in percent,
 * not masses.
 */
package org.ixnora.model.station.mass_balance.nitrogen;

import javax.measure.unit.NonSI;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Modèle de masse d'azote des rejets.
 *
 */
public abstract class AbstractNitrogenRejectionMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends AbstractNitrogenMassModel<T, S> implements Math3RejectionMass<T> {

    /**
     * Constructeur.
     *
     * @param field le corps T (BigRealField...).
     */
    public AbstractNitrogenRejectionMassModel(final Field<T> field, final int size, final Class<S> elementClass) {
        // Percent is fixed here because NitrogenMassBalanceModel multiplies these values by the
        // summed input mass and divides by 100 to turn them into masses.
        super(NonSI.PERCENT, field, size, elementClass);
    }
}
