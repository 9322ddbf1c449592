/*
 * Validates an OtherTreatment by running the general station checks and the treatment mass balance
 * checks and combining both results.
 */
package org.ixnora.model.component;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.ixnora.model.station.mass_balance.TreatmentMassBalanceValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

public class OtherTreatmentValidator implements Validator<OtherTreatment> {

	/**
	 * Constructed from the component collection passed in, which the station checks use.
	 */
	private final AbstractStationValidator treatmentValidator;
	private final TreatmentMassBalanceValidator
		massBalanceValidator = new TreatmentMassBalanceValidator();

	public OtherTreatmentValidator(Iterable<? extends Component> components) {
		treatmentValidator = new AbstractStationValidator(components);
	}

	private ValidationResult getMassBalanceValidationResult(
		OtherTreatment otherTreatment) {
		return massBalanceValidator.validate(otherTreatment);
	}

	private ValidationResult getTreatmentValidationResult(
		OtherTreatment otherTreatment) {
		return treatmentValidator.validate(otherTreatment);
	}

	/**
	 * Both checks always execute before concatenation, so every message is collected; station
	 * results are placed before mass balance results.
	 */
	@Override
	public ValidationResult validate(OtherTreatment otherTreatment) {
		return ValidationResultUtils.concatValidationResults(
			new ValidationResult[]{
			getTreatmentValidationResult(otherTreatment),
			getMassBalanceValidationResult(otherTreatment)});
	}
}
