/*
 * Validates a MassBalance by summing the totals of a fixed set of rejections and comparing the
 * result with an expected sum given at construction. An absent sum counts as unbalanced. Otherwise
 * compareTo decides the match, and a mismatch yields an error that names the balance.
 */
package org.pridero.model.mass_balance;

import com.google.common.base.Optional;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.beans.ConstructorProperties;

import org.util.jgoodies.validation.ValidationResultUtils;

public class RejectionElementMassBalanceValidator<T extends Comparable<T>, M extends MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>>>
		implements Validator<M> {
	private final T sumRejection;
	private final Rejection[] rejections;
	private final Class<T> typeClass;

	@ConstructorProperties({ "sumRejection", "rejections", "typeClass" })
	public RejectionElementMassBalanceValidator(T sumRejection,
			Rejection[] rejections, Class<T> typeClass) {
		this.sumRejection = sumRejection;
		this.rejections = rejections;
		this.typeClass = typeClass;
	}

	private boolean isBalanced(M massBalance) {
		return isBalanced(MassBalanceArithmeticUtils.sumRejection(massBalance,
				rejections, typeClass));
	}

	private boolean isBalanced(Optional<T> massBalanceSumRejection) {
		return massBalanceSumRejection.isPresent() ? isBalanced(massBalanceSumRejection
				.get()) : false;
	}

	private boolean isBalanced(T massBalanceSumRejection) {
		// compareTo rather than equals decides the match. For example, with an expected 100, a
		// rejection total of 100 gives ValidationResult.EMPTY and 99.5 gives the error.
		return massBalanceSumRejection.compareTo(sumRejection) == 0;
	}

	@Override
	public ValidationResult validate(M massBalance) {
		return isBalanced(massBalance) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(
						"Bilan mati\u00e8re '%s' non \u00e9quilibr\u00e9",
						massBalance.getName()));
	}
}
