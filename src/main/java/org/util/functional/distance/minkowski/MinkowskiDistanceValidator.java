/*
 * Validates a Minkowski distance by checking its power against a lower bound of 1.0, reporting an
 * error labelled with the localized "Power.text" string.
 */
package org.util.functional.distance.minkowski;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class MinkowskiDistanceValidator implements Validator<MinkowskiDistance> {

    private final Validator<Double> validator;

    public MinkowskiDistanceValidator() {
        // Created once per validator and reused by every validate call.
        validator = RangeContainValidatorUtils.atLeastValidator(1.0, UtilLocale.getUtilString("Power.text"), Severity.ERROR);
    }

    @Override
    public ValidationResult validate(final MinkowskiDistance minkowskiDistance) {
        // The double power is autoboxed to Double for the delegate validator.
        return validator.validate(minkowskiDistance.getPower());
    }
}
