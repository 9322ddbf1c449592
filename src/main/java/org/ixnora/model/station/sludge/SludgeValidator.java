/*
 * Checks a Sludge by running seven independent validations and concatenating their results:
 * production must be at least zero, each of the five routes is checked by its own
 * SludgeEOLValidator labelled with that route's name, and the five route weights must add up to
 * exactly 100. All validators are built once in the constructor and reused for every call.
 */
package org.ixnora.model.station.sludge;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.ixnora.model.station.sludge.eol.SludgeEOLValidator;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.ValidatorUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class SludgeValidator implements Validator<Sludge> {

	private final Validator<BigReal> productionValidator;
	private final SludgeEOLValidator spreadingValidator;
	private final SludgeEOLValidator incinerationValidator;
	private final SludgeEOLValidator landfillValidator;
	private final SludgeEOLValidator stepTreatmentValidator;
	private final SludgeEOLValidator spreadingOnSiteValidator;

	private final Validator<BigReal> futureSludgeValidator;

	public SludgeValidator() {
		productionValidator = RangeContainValidatorUtils.atLeastValidator(BigReal.ZERO , Sludge.SLUDGE_PRODUCTION_NAME,  Severity.ERROR);

		spreadingValidator = new SludgeEOLValidator(Sludge.SLUDGE_SPREADING_NAME);
		incinerationValidator = new SludgeEOLValidator(Sludge.SLUDGE_INCINERATION_NAME);
		landfillValidator = new SludgeEOLValidator(Sludge.SLUDGE_LANDFILL_NAME);
		stepTreatmentValidator = new SludgeEOLValidator(Sludge.SLUDGE_STEP_TREATMENT_NAME);
		spreadingOnSiteValidator = new SludgeEOLValidator(Sludge.SLUDGE_SPREADING_ON_SITE_NAME);

		// The target is 100; for example weights 60, 30 and 10 with two routes at 0 sum to 100 and
		// pass, while 60 and 30 alone give 90 and produce an error labelled with the future-sludge
		// name.
		futureSludgeValidator = ValidatorUtils.equalsValidator(new BigReal(100), Sludge.SLUDGE_FUTURE_NAME, Severity.ERROR);
	}

	private ValidationResult getFutureSludgeValidationResult(BigReal incineration, BigReal landfill, BigReal spreading,
			BigReal stepTreatment, BigReal spreadingOnSite) {
		// Any null weight makes this chain throw NullPointerException instead of producing a
		// validation result.
		BigReal sum = incineration.add(landfill).add(spreading).add(stepTreatment).add(spreadingOnSite);

		return futureSludgeValidator.validate(sum);
	}

	private ValidationResult getFutureSludgeValidationResult(Sludge sludge) {
		// Weights are passed in this overload's parameter order, which differs from the field
		// order but cannot change the sum.
		return getFutureSludgeValidationResult(sludge.getIncineration().getWeight(), sludge.getLandfill().getWeight(), sludge.getSpreading().getWeight(), sludge.getStepTreatment().getWeight(), sludge.getSpreadingOnSite().getWeight());
	}

	private ValidationResult getIncinerationValidationResult(Sludge sludge) {
		return incinerationValidator.validate(sludge.getIncineration());
	}

	private ValidationResult getLandfillValidationResult(Sludge sludge) {
		return landfillValidator.validate(sludge.getLandfill());
	}

	private ValidationResult getProductionValidationResult(Sludge sludge) {
		return productionValidator.validate(sludge.getProduction());
	}

	private ValidationResult getSpreadingOnSiteValidationResult(Sludge sludge) {
		return spreadingOnSiteValidator.validate(sludge.getSpreadingOnSite());
	}

	private ValidationResult getSpreadingValidationResult(Sludge sludge) {
		return spreadingValidator.validate(sludge.getSpreading());
	}

	private ValidationResult getStepTreatmentValidationResult(Sludge sludge) {
		return stepTreatmentValidator.validate(sludge.getStepTreatment());
	}

	@Override
	public ValidationResult validate(Sludge sludge) {

		// Every check runs even when an earlier one fails, and results are concatenated in this
		// order, production first and the weight total last.
		return ValidationResultUtils.concatValidationResults(
				getProductionValidationResult(sludge),
				getSpreadingValidationResult(sludge),
				getIncinerationValidationResult(sludge),
				getLandfillValidationResult(sludge),
				getStepTreatmentValidationResult(sludge),
				getSpreadingOnSiteValidationResult(sludge),
				getFutureSludgeValidationResult(sludge));

	}

}
