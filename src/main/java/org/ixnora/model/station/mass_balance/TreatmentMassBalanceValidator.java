/*
 * Validates a whole treatment mass balance by running a separate validator on each of the five
 * substance models and joining their results. Nitrogen, phosphorus and carbon use element
 * validators. CTO and ETM use substance validators that are also given their substance lists. All
 * five are built with the value 100 and every TreatmentRejections stream. Nitrogen and phosphorus
 * also have their sludge rejection checked against its reference by a SludgeMassValidator.
 */
package org.ixnora.model.station.mass_balance;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.RejectionElementMassBalanceValidator;
import org.pridero.model.mass_balance.RejectionMass;
import org.pridero.model.mass_balance.RejectionSubstanceMassBalanceValidator;
import org.pridero.model.mass_balance.binary.BinaryMassBalance;
import org.ixnora.model.station.mass_balance.cto.CtoSubstance;
import org.ixnora.model.station.mass_balance.etm.EtmSubstance;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.validation.ValidationResultUtils;

public class TreatmentMassBalanceValidator implements Validator<TreatmentMassBalance> {
	/**
	 * Takes binary balances because the nitrogen and phosphorus models keep sludge in a second
	 * rejection slot.
	 */
	private final Validator<
			BinaryMassBalance<BigReal, ? extends InputMass<BigReal>, ? extends RejectionMass<BigReal>, ? extends RejectionMass<BigReal>>> nitrogenValidator;
	/**
	 * SludgeMassValidator holds no mutable state, so this instance and the phosphorus one behave
	 * identically.
	 */
	private final SludgeMassValidator nitrogenSludgeValidator = new SludgeMassValidator();
	private final Validator<BinaryMassBalance<BigReal, ? extends InputMass<BigReal>, ? extends RejectionMass<BigReal>, ? extends RejectionMass<BigReal>>> phosphorusValidator;
	private final SludgeMassValidator phosphorusSludgeValidator = new SludgeMassValidator();

	private final Validator<MassBalance<BigReal, ? extends InputMass<BigReal>, ? extends RejectionMass<BigReal>>> carbonValidator;

	private final Validator<MassBalance<BigReal, ? extends InputMass<BigReal>, ? extends RejectionMass<BigReal>>> ctoValidator;

	private final Validator<MassBalance<BigReal, ? extends InputMass<BigReal>, ? extends RejectionMass<BigReal>>> etmValidator;

	public TreatmentMassBalanceValidator() {
		// Each validator is given 100 and all five TreatmentRejections values, sludge and other
		// included.
		nitrogenValidator = new RejectionElementMassBalanceValidator<>(new BigReal(100), TreatmentRejections.values(),
				BigReal.class);
		phosphorusValidator = new RejectionElementMassBalanceValidator<>(new BigReal(100),
				TreatmentRejections.values(), BigReal.class);
		carbonValidator = new RejectionElementMassBalanceValidator<>(new BigReal(100), TreatmentRejections.values(),
				BigReal.class);
		// The CTO and ETM validators are also given every CtoSubstance or EtmSubstance value
		// respectively.
		ctoValidator = new RejectionSubstanceMassBalanceValidator<>(
				new BigReal(100), TreatmentRejections.values(), CtoSubstance.values(), BigReal.class);
		etmValidator = new RejectionSubstanceMassBalanceValidator<>(
				new BigReal(100), TreatmentRejections.values(), EtmSubstance.values(), BigReal.class);
	}

	private ValidationResult getCarbonValidationResult(TreatmentMassBalance model) {
		return carbonValidator.validate(model.getCarbonMassBalance());
	}

	private ValidationResult getCtoValidationResult(TreatmentMassBalance model) {
		return ctoValidator.validate(model.getCtoMassBalance());
	}

	private ValidationResult getEtmValidationResult(TreatmentMassBalance model) {
		return etmValidator.validate(model.getEtmMassBalance());
	}

	private ValidationResult getNitrogenSludgeValidationResult(TreatmentMassBalance model) {
		// Throws NullPointerException if the model has no nitrogen balance; only the sludge
		// rejection is checked here.
		return nitrogenSludgeValidator.validate(model.getNitrogenMassBalance().getRejection2(TreatmentRejections.SLUDGE));
	}

	private ValidationResult getNitrogenValidationResult(TreatmentMassBalance model) {
		return nitrogenValidator.validate(model.getNitrogenMassBalance());
	}

	private ValidationResult getPhosphorusSludgeValidationResult(TreatmentMassBalance model) {
		return phosphorusSludgeValidator
				.validate(model.getPhosphorusMassBalance().getRejection2(TreatmentRejections.SLUDGE));
	}

	private ValidationResult getPhosphorusValidationResult(TreatmentMassBalance model) {
		return phosphorusValidator.validate(model.getPhosphorusMassBalance());
	}

	@Override
	public ValidationResult validate(TreatmentMassBalance model) {
		// Every check runs on each call, because each result is computed as an argument. The two
		// sludge results are first combined with validateAll. They are then appended after the
		// balance results, which come in the order nitrogen, phosphorus, carbon, CTO, ETM.
		return ValidationResultUtils.concatValidationResults(getNitrogenValidationResult(model), getPhosphorusValidationResult(model),
				getCarbonValidationResult(model), getCtoValidationResult(model), getEtmValidationResult(model),
				ValidationResultUtils.validateAll(getNitrogenSludgeValidationResult(model), getPhosphorusSludgeValidationResult(model)));
	}
}
