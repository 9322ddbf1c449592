/*
 * Validates a ConstructedWetland by running the general station checks and the treatment mass
 * balance checks, then merging both results into one.
 */
package org.ixnora.model.component;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.ixnora.model.station.mass_balance.TreatmentMassBalanceValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

public class ConstructedWetlandValidator
	implements Validator<ConstructedWetland> {

	/**
	 * Built from the component collection given to the constructor, which the station checks
	 * receive.
	 */
	private final AbstractStationValidator treatmentValidator;
	private final TreatmentMassBalanceValidator
		massBalanceValidator = new TreatmentMassBalanceValidator();

	public ConstructedWetlandValidator(
		Iterable<? extends Component> components) {
		treatmentValidator = new AbstractStationValidator(components);
	}

	private ValidationResult getMassBalanceValidationResult(
		ConstructedWetland constructedWetland) {
		return massBalanceValidator.validate(constructedWetland);
	}

	private ValidationResult getTreatmentValidationResult(
		ConstructedWetland constructedWetland) {
		return treatmentValidator.validate(constructedWetland);
	}

	/**
	 * Both validators always run because the array is built before concatenation; station results
	 * come first and mass balance results second.
	 */
	@Override
	public ValidationResult validate(ConstructedWetland constructedWetland) {
		return ValidationResultUtils.concatValidationResults(
			new ValidationResult[]{
			getTreatmentValidationResult(constructedWetland),
			getMassBalanceValidationResult(constructedWetland)});
	}
}
