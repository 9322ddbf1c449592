/*
 * Validates an activated sludge station in two parts: the generic station checks from
 * AbstractStationValidator and the mass-balance checks from TreatmentMassBalanceValidator. Their
 * results are concatenated, station results first.
 */
package org.ixnora.model.component;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.ixnora.model.station.mass_balance.TreatmentMassBalanceValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

public class ActivatedSludgeValidator implements Validator<ActivatedSludge> {

    private final AbstractStationValidator treatmentValidator;
    private final TreatmentMassBalanceValidator massBalanceValidator = new TreatmentMassBalanceValidator();

    /**
     * The components are passed straight to the station validator, which builds its
     * ComponentValidator from them.
     */
    public ActivatedSludgeValidator(final Iterable<? extends Component> components) {
        this.treatmentValidator = new AbstractStationValidator(components);
    }

    private ValidationResult getMassBalanceValidationResult(final ActivatedSludge activatedSludge) {
        return massBalanceValidator.validate(activatedSludge);
    }

    private ValidationResult getTreatmentValidationResult(final ActivatedSludge activatedSludge) {
        return this.treatmentValidator.validate(activatedSludge);
    }

    @Override
    public ValidationResult validate(final ActivatedSludge activatedSludge) {
        // Both validators always run; their messages are combined, with the station checks first.
        return ValidationResultUtils.concatValidationResults(getTreatmentValidationResult(activatedSludge), getMassBalanceValidationResult(activatedSludge));
    }
}
