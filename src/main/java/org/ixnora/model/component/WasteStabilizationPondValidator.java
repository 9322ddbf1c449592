/*
 * Validates a waste stabilization pond by running the general station checks and the treatment
 * mass-balance checks, then joining both results.
 */
package org.ixnora.model.component;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.ixnora.model.station.mass_balance.TreatmentMassBalanceValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

public class WasteStabilizationPondValidator implements Validator<WasteStabilizationPond> {

    private final AbstractStationValidator treatmentValidator;
    private final TreatmentMassBalanceValidator massBalanceValidator;

    /**
     * Only the station validator receives the components, so its checks can take the other
     * components into account.
     */
    public WasteStabilizationPondValidator(Iterable<? extends Component> components) {
        massBalanceValidator = new TreatmentMassBalanceValidator();
        treatmentValidator = new AbstractStationValidator(components);
    }

    private ValidationResult getMassBalanceValidationResult(WasteStabilizationPond wasteStabilizationPond) {
        return massBalanceValidator.validate(wasteStabilizationPond);
    }

    private ValidationResult getTreatmentValidationResult(WasteStabilizationPond wasteStabilizationPond) {
        return treatmentValidator.validate(wasteStabilizationPond);
    }

    @Override
    public ValidationResult validate(WasteStabilizationPond wasteStabilizationPond) {
        // Both validators always run. Station messages come first, followed by mass-balance
        // messages.
        return ValidationResultUtils.concatValidationResults(
                getTreatmentValidationResult(wasteStabilizationPond), getMassBalanceValidationResult(wasteStabilizationPond)
        );
    }

}
