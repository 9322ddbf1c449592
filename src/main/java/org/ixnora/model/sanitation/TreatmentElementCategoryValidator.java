/*
 * Validates a treatment element category by passing it, together with a new
 * TreatmentElementValidator, to ValidationResultUtils.concatValidationResults and returning the
 * combined ValidationResult that utility builds.
 */
package org.ixnora.model.sanitation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.jgoodies.validation.ValidationResultUtils;

public class TreatmentElementCategoryValidator implements Validator<TreatmentElementCategory> {

    @Override
    public ValidationResult validate(TreatmentElementCategory treatmentElementCategory) {
        TreatmentElementValidator treatmentElementValidator = new TreatmentElementValidator();
        return ValidationResultUtils.concatValidationResults(treatmentElementCategory, treatmentElementValidator);
    }
}
