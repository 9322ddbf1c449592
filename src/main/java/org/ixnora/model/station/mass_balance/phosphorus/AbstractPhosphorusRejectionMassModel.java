/*
 * Base for phosphorus rejection models whose masses are percentages (NonSI.PERCENT);
 * PhosphorusMassBalanceModel turns these into masses by multiplying by the summed input and
 * dividing by 100.
 */
package org.ixnora.model.station.mass_balance.phosphorus;

import javax.measure.unit.NonSI;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

public abstract class AbstractPhosphorusRejectionMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends AbstractPhosphorusMassModel<T, S> implements Math3RejectionMass<T> {

    public AbstractPhosphorusRejectionMassModel(Field<T> baseField, int substanceSize, Class<S> clazz) {
        super(NonSI.PERCENT, baseField, substanceSize, clazz);
    }
}
