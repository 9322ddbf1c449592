/*
 * Adapter for one substance row of a mass balance table. It reads and writes that substance's
 * input quantity, and its quantity in each rejection, directly in the shared mass balance, so
 * edits here change the model that every other row sees. The column indexes passed to getRejection
 * and setRejection index the rejections array directly, so they must lie within it.
 */
package org.pridero.swing.model.mass_balance;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.MassBalanceArithmeticUtils;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.RejectionMass;
import org.pridero.model.mass_balance.Substance;
import org.bitbucket.dollar.Dollar;

@RequiredArgsConstructor
public class DefaultSubstanceAdapter<T> implements SubstanceAdapter<T> {

	@Getter
	private final Substance substance;

	private final Rejection[] rejections;

	private final MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>> massBalance;

	private final Class<T> typeClass;

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#getInput()
	 */
	@Override
	public Optional<T> getInput() {
		return this.massBalance.getInput().get(this.substance);
	}

	@Override
	public Optional<T> getRejection(int value) {
		// An index outside the rejections array throws ArrayIndexOutOfBoundsException before the
		// mass balance is touched.
		return this.massBalance.getRejection(this.rejections[value]).get(this.substance);
	}

	@Override
	public Optional<T> getSum() {
		// Total for this substance over the whole rejections array, computed by the arithmetic
		// helper, with the value class passed along for type T.
		return MassBalanceArithmeticUtils.sumRejection(this.massBalance, this.substance, this.rejections, this.typeClass);
	}

	private Iterable<Optional<T>> rejections(final Substance substance) {
		// Iterables.transform is lazy, so each iteration calls apply again and reads the mass
		// balance as it is at that moment.
		return Iterables.transform(Dollar.$(this.rejections), toRejection(substance));
	}

	@Override
	public void setInput(final Optional<T> value) {
		// Writes through to the shared input mass, so the table sees the new value on its next
		// read.
		this.massBalance.getInput().put(this.substance, value);
	}

	@Override
	public void setRejection(final Optional<T> value, int column) {
		this.massBalance.getRejection(this.rejections[column]).put(this.substance, value);
	}

	/**
	 * @param substance
	 *            the substance whose rejected quantity is read
	 * @return a function mapping each rejection to the substance's quantity in it
	 */
	private Function<Rejection, Optional<T>> toRejection(final Substance substance) {
		// The function captures the substance and the enclosing adapter's mass balance. It does no
		// caching: each apply looks up the rejection mass afresh.
		return new Function<Rejection, Optional<T>>() {

			@SuppressWarnings("synthetic-access")
			@Override
			public Optional<T> apply(Rejection from) {
				return DefaultSubstanceAdapter.this.massBalance.getRejection(from).get(substance);
			}
		};
	}

}
