/*
 * Validates a Pathogen by checking its four optional measurements, viruses, bacteria, protozoa and
 * helminths, each against its own bound from Pathogen, with any failure reported at ERROR
 * severity. validate calls one private helper per measurement and passes the four results to
 * ValidationResultUtils.validateAll. Each helper builds its own validator on each call, so the
 * helpers share no state.
 */
package org.ixnora.model.station.pathogen;

import com.google.common.base.Optional;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

/**
 * Checks each present value against its maximum and merges the results.
 */
public class PathogenValidator implements Validator<Pathogen> {

	@Override
	public ValidationResult validate(Pathogen bean) {

		// The getters are called directly on bean, so a null bean throws NullPointerException
		// before any check runs.
		return ValidationResultUtils.validateAll(
				validateViruses(bean.getViruses()),
				validateBacteria(bean.getBacteria()),
				validateProtozoa(bean.getProtozoa()),
				validateHelminths(bean.getHelminths()));
	}

	/**
	 * A new validator is built on every call.
	 */
	private ValidationResult validateBacteria(Optional<BigReal> bacteria) {
		Validator<BigReal> bacteriaValidator = RangeContainValidatorUtils.atMostValidator(Pathogen.MAX_BACTERIA, Pathogen.NAME_BACTERIA, Severity.ERROR);

		// An absent value gives ValidationResult.EMPTY, so an unset field never produces a
		// message.
		return bacteria.isPresent() ? bacteriaValidator.validate(bacteria.get()) : ValidationResult.EMPTY;
	}

	private ValidationResult validateProtozoa(Optional<BigReal> protozoa) {
		// Same pattern as validateBacteria, but against MAX_PROTOZOA and labelled with
		// NAME_PROTOZOA.
		Validator<BigReal> protozoaValidator = RangeContainValidatorUtils.atMostValidator(Pathogen.MAX_PROTOZOA, Pathogen.NAME_PROTOZOA, Severity.ERROR);

		return protozoa.isPresent() ? protozoaValidator.validate(protozoa.get()) : ValidationResult.EMPTY;
	}

	private ValidationResult validateHelminths(Optional<BigReal> helminths) {
		Validator<BigReal> helminthsValidator = RangeContainValidatorUtils.atMostValidator(Pathogen.MAX_HELMINTHS, Pathogen.NAME_HELMINTHS, Severity.ERROR);

		// As with bacteria, an unset helminths value yields ValidationResult.EMPTY.
		return helminths.isPresent() ? helminthsValidator.validate(helminths.get()) : ValidationResult.EMPTY;
	}

	private ValidationResult validateViruses(Optional<BigReal> viruses) {
		Validator<BigReal> virusesValidator = RangeContainValidatorUtils.atMostValidator(Pathogen.MAX_VIRUSES, Pathogen.NAME_VIRUSES, Severity.ERROR);

		// Viruses use MAX_VIRUSES and NAME_VIRUSES, and an absent value again yields
		// ValidationResult.EMPTY.
		return viruses.isPresent() ? virusesValidator.validate(viruses.get()) : ValidationResult.EMPTY;
	}

}
