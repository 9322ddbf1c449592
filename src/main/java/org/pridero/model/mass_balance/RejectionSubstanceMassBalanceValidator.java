/*
 * Checks a mass balance one substance at a time. For each configured substance it asks
 * MassBalanceArithmeticUtils.sumRejection for that substance's mass over the configured
 * rejections, compares the result with the expected total, and records an error naming the balance
 * and the substance when they differ. The per-substance results are then merged into one
 * ValidationResult; with no substances configured, nothing is checked.
 */
package org.pridero.model.mass_balance;

import java.beans.ConstructorProperties;
import java.util.List;

import org.util.jgoodies.validation.ValidationResultUtils;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

/**
 * The balance holds when, for each substance, its masses over the configured rejections add up to
 * sumRejection; one error per unbalanced substance.
 */
public class RejectionSubstanceMassBalanceValidator<T extends Comparable<T>, M extends MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>>>
		implements Validator<M> {
	private final T sumRejection;
	private final Rejection[] rejections;
	private final Substance[] substances;
	private final Class<T> typeClass;

	@ConstructorProperties({ "sumRejection", "rejections", "substances", "typeClass" })
	public RejectionSubstanceMassBalanceValidator(T sumRejection, Rejection[] rejections, Substance[] substances,
			Class<T> typeClass) {
		this.sumRejection = sumRejection;
		this.rejections = rejections;
		this.substances = substances;
		this.typeClass = typeClass;
	}

	/**
	 * An absent sum counts as unbalanced, as in RejectionElementMassBalanceValidator.
	 */
	private boolean isBalanced(Optional<T> substanceSumRejection) {
		// compareTo rather than equals, so for BigDecimal 1.0 and 1.00 balance; with an expected
		// 100, a sum of 100 balances, 99.9 does not, and an absent sum fails.
		return substanceSumRejection.isPresent() && substanceSumRejection.get().compareTo(sumRejection) == 0;
	}

	@Override
	public ValidationResult validate(M massBalance) {
		List<ValidationResult> results = Lists.newArrayList();
		for (Substance substance : substances) {
			// Each substance is checked on its own, so one unbalanced substance does not stop the
			// others from being checked.
			if (!isBalanced(MassBalanceArithmeticUtils.sumRejection(massBalance, substance, rejections, typeClass))) {
				results.add(ValidationResultUtils.validationResultError(String.format(
						"Bilan mati\u00e8re '%s' non \u00e9quilibr\u00e9 pour '%s'", massBalance.getName(),
						substance.getName())));
			}
		}
		return ValidationResultUtils.concatValidationResults(results);
	}

}
