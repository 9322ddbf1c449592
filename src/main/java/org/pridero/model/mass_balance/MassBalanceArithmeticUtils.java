/*
 * Static sums over a MassBalance: the input total, one rejection's total, the total across several
 * rejections, and one substance's mass across several rejections. Single masses are summed by
 * SubstanceMassArithmeticUtils.sumSubstance. The multi-rejection sums map each Rejection to an
 * Optional through a Guava Function, then pass the resulting iterable to
 * OptionalArithmeticUtils.optionalSum.
 */
package org.pridero.model.mass_balance;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import org.bitbucket.dollar.Dollar;
import org.util.guava.base.OptionalArithmeticUtils;

public class MassBalanceArithmeticUtils {
	private static <T> Iterable<Optional<T>> rejections(
			final MassBalance<T, ?, ?> massBalance, Rejection[] rejections,
			Class<T> typeClass) {
		// Iterables.transform returns a lazy view, so the function runs only as optionalSum
		// iterates, once per array element. A Rejection listed twice therefore yields two entries.
		return Iterables.transform(Dollar.$(rejections),
				toSumRejection(massBalance, typeClass));
	}

	private static <T> Iterable<Optional<T>> rejections(
			final MassBalance<T, ?, ?> massBalance, final Substance substance,
			Rejection[] rejections) {
		return Iterables.transform(Dollar.$(rejections),
				toRejection(massBalance, substance));
	}

	public static <T> Optional<T> sumInput(MassBalance<T, ?, ?> massBalance,
			Class<T> typeClass) {
		return SubstanceMassArithmeticUtils.sumSubstance(
				massBalance.getInput(), typeClass);
	}

	public static <T> Optional<T> sumRejection(
			MassBalance<T, ?, ?> massBalance, Rejection rejection,
			Class<T> typeClass) {
		return SubstanceMassArithmeticUtils.sumSubstance(
				massBalance.getRejection(rejection), typeClass);
	}

	public static <T> Optional<T> sumRejection(
			MassBalance<T, ?, ?> massBalance, Rejection[] rejections,
			Class<T> typeClass) {
		// Sums each rejection on its own first, then combines those partial totals.
		return OptionalArithmeticUtils.optionalSum(
				rejections(massBalance, rejections, typeClass), typeClass);
	}

	public static <T> Optional<T> sumRejection(
			MassBalance<T, ?, ?> massBalance, Substance substance,
			Rejection[] rejections, Class<T> typeClass) {
		return OptionalArithmeticUtils.optionalSum(
				rejections(massBalance, substance, rejections), typeClass);
	}

	private static <T> Function<Rejection, Optional<T>> toRejection(
			final MassBalance<T, ?, ?> massBalance, final Substance substance) {
		return new Function<Rejection, Optional<T>>() {
			@Override
			public Optional<T> apply(Rejection rejection) {
				// Each listed rejection must have a mass in the balance, because get is called
				// directly on whatever getRejection returns.
				return massBalance.getRejection(rejection).get(substance);
			}
		};
	}

	private static <T> Function<Rejection, Optional<T>> toSumRejection(
			final MassBalance<T, ?, ?> massBalance, final Class<T> typeClass) {
		return new Function<Rejection, Optional<T>>() {
			@Override
			public Optional<T> apply(Rejection rejection) {
				return sumRejection(massBalance, rejection, typeClass);
			}
		};
	}
}
