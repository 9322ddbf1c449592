/*
 * Validates a scenario by joining four results. These are name uniqueness against other scenarios,
 * the checks on its network-element and treatment-element categories, and a warning when network
 * inhabitants exceed a range derived from treatment inhabitants. Each validate call builds fresh
 * category views and inhabitant sums from the scenario's current state. The set of other scenarios
 * is fixed at construction.
 */
package org.ixnora.model.sanitation;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.apache.commons.math3.util.BigReal;
import org.util.guava.collect.RangeUtils;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.math3.algorithms.BigRealArithmetic;
import org.util.object.UniqueNotEmptyNameValidator;

public class SanitationValidator implements Validator<Sanitation> {

	private final UniqueNotEmptyNameValidator uniqueNameableValidator;
	private final NetworkElementCategoryValidator networkElementCategoryValidator = new NetworkElementCategoryValidator();
	private final TreatmentElementCategoryValidator treatmentElementCategoryValidator = new TreatmentElementCategoryValidator();

	/**
	 * Used only as warning text. The scenario stays creatable when it applies.
	 */
	private static final String NETWORK_OVER_STATION_MESSAGE = "Le nombre d'EH raccordés au(x) réseau(x) est supérieur au nombre d'EH retenu pour la(les) station(s). Vous devriez modifier votre scénario.\n Cependant cela n'empêche pas sa création : les impacts environnementaux sont calculés séparément pour le(s) réseau(x) et la(les) station(s). ";

	/**
	 * True when networkInhabitants lies inside the range that RangeUtils.greaterThanPercent builds
	 * from treatmentInhabitants and the value 10, using BigReal arithmetic.
	 */
	private static boolean isNetworkOverStation(final BigReal networkInhabitants, final BigReal treatmentInhabitants) {
		return overInhabitantsRange(treatmentInhabitants).contains(
				networkInhabitants);
	}

	/**
	 * Both sums come from immutable snapshots of the scenario's element lists.
	 */
	private static boolean isNetworkOverStation(final Sanitation sanitation) {
		return isNetworkOverStation(NetworkElementUtils.getSumInhabitants(sanitation
				.getNetworkElements()), TreatmentElementUtils.getSumInhabitants(sanitation
				.getTreatmentElements()));
	}

	private static Range<BigReal> overInhabitantsRange(final BigReal inhabitants) {
		return RangeUtils.greaterThanPercent(inhabitants, new BigReal(10),
				new BigRealArithmetic());
	}

	/**
	 * The iterable is passed once to the name validator and is reused by every later validate
	 * call.
	 */
	public SanitationValidator(
			final Iterable<Sanitation> otherSanitationsNameables) {
		uniqueNameableValidator = new UniqueNotEmptyNameValidator(
				otherSanitationsNameables);
	}

	private ValidationResult getInhabitantsValidationResult(
			final Sanitation sanitation) {
		// Produces a warning, not an error, when the network sum falls in the range.
		if (isNetworkOverStation(sanitation)) {
			return ValidationResultUtils.validationResultWarning(NETWORK_OVER_STATION_MESSAGE);
		} else {
			return ValidationResult.EMPTY;
		}
	}

	private ValidationResult getNetworkElementCategoryValidationResult(
			final Sanitation sanitation) {
		return networkElementCategoryValidator.validate(sanitation
				.getNetworkElementCategory());
	}

	private ValidationResult getTreatmentElementCategoryValidationResult(
			final Sanitation sanitation) {
		return treatmentElementCategoryValidator.validate(sanitation
				.getTreatmentElementCategory());
	}

	private ValidationResult getUniqueNameableValidationResult(
			final Sanitation sanitation) {
		return uniqueNameableValidator.validate(sanitation);
	}

	/**
	 * All four checks always run, because Java evaluates every argument before the call. Their
	 * results are joined in this order, so a name failure does not hide the inhabitant warning.
	 */
	public ValidationResult validate(final Sanitation sanitation) {
		return ValidationResultUtils.concatValidationResults(getUniqueNameableValidationResult(sanitation), //
				getNetworkElementCategoryValidationResult(sanitation), //
				getTreatmentElementCategoryValidationResult(sanitation),//
				getInhabitantsValidationResult(sanitation)//
		);
	}

}
