package org.pridero.model.math3.lcia.mass_balance.binary;

import javax.measure.unit.Unit;

import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.pridero.model.math3.mass_balance.binary.Math3BinaryMassBalanceModel;
import org.apache.commons.math3.FieldElement;

/**
 * LCIA mass-balance model of a process, using the Apache.Math3 library. Implementations of this class represent a
 * single process, with one input mass and two rejection masses of substances.
 * 
 * @param <T>
 *            type of weights for this class
 */
public abstract class AbstractMath3LciaBinaryMassBalanceModel<T extends FieldElement<T>, I extends Math3InputMass<T>, R1 extends Math3RejectionMass<T>, R2 extends Math3RejectionMass<T>>
        extends Math3BinaryMassBalanceModel<T, I, R1, R2> implements Math3LciaBinaryMassBalance<T, I, R1, R2> {
    /**
     * The two rejection classes go to the binary superclass together with the name and unit. This
     * class adds no state, so subclasses must supply both classes.
     */
    public AbstractMath3LciaBinaryMassBalanceModel(final String name, final Unit<?> rejectionUnit, final Class<R1> rejection1Class,
            final Class<R2> rejection2Class) {
        super(name, rejectionUnit, rejection1Class, rejection2Class);
    }
}
