/*
 * Checks whether the total substance mass of a referenced mass lies inside a closed range that
 * RangeUtils derives from the total reference mass and 10 percent. Outside that range it returns a
 * warning with one fixed message; otherwise it returns an empty result.
 */
package org.ixnora.model.station.mass_balance;

import com.google.common.base.Optional;
import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.mass_balance.ReferencedMass;
import org.pridero.model.mass_balance.ReferencedMassArithmeticUtils;
import org.pridero.model.mass_balance.SubstanceMass;
import org.apache.commons.math3.util.BigReal;
import org.util.guava.collect.RangeUtils;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.math3.algorithms.BigRealArithmetic;

public class SludgeMassValidator implements Validator<ReferencedMass<BigReal, ? extends SubstanceMass<BigReal>>> {
    /**
     * The warning text is the same whichever substance or element triggers it.
     */
    private static final String MESSAGE = "Les modifications importantes de composition des boues en azote (N) et en phosphore (P) sont incompatibles\n" +
            "avec le modèle d'émissions au champs retenu actuellement dans ixnoRa";

    private Range<BigReal> getReferenceRange(BigReal referenceMass) {
        // Rebuilt on every check from the reference total; 10 is the percent handed to RangeUtils.
        return RangeUtils.closedPercent(referenceMass, new BigReal(10), new BigRealArithmetic());
    }

    private boolean outOfReference(BigReal substanceMass, BigReal referenceMass) {
        return !getReferenceRange(referenceMass).contains(substanceMass);
    }

    private ValidationResult validate(BigReal substanceMass, BigReal referenceMass) {
        return outOfReference(substanceMass, referenceMass) ? ValidationResultUtils.validationResultWarning(MESSAGE)
                : ValidationResult.EMPTY;
    }

    private ValidationResult validate(Optional<BigReal> substanceMass, Optional<BigReal> referenceMass) {
        // Guava's Optional.get throws IllegalStateException when a sum is absent, so both totals
        // must be present.
        return validate(substanceMass.get(), referenceMass.get());
    }

    @Override
    public ValidationResult validate(ReferencedMass<BigReal, ? extends SubstanceMass<BigReal>> mass) {
        // Only totals are compared, so substances that move in opposite directions still pass if
        // their sum stays within the range.
        return validate(ReferencedMassArithmeticUtils.sumMass(mass, BigReal.class),
                ReferencedMassArithmeticUtils.sumReference(mass, BigReal.class));
    }

}
