/*
 * Read-only total row for a mass balance table. Each getter asks MassBalanceArithmeticUtils for a
 * sum rather than reading a single substance's entry: the input total, the total of one rejection,
 * and the total over all rejections. Both setters throw UnsupportedOperationException, so the
 * table must keep this row from being edited.
 */
package org.pridero.swing.model.mass_balance;

import com.google.common.base.Optional;

import lombok.RequiredArgsConstructor;

import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.MassBalanceArithmeticUtils;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.RejectionMass;
import org.pridero.model.component.Status;
import org.pridero.model.mass_balance.Substance;

@RequiredArgsConstructor
public class ElementSumSubstanceAdapter<T> implements SubstanceAdapter<T> {

	private final Rejection[] rejections;

	private final MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>> massBalance;

	private final Class<T> typeClass;

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#getInput()
	 */
	@Override
	public Optional<T> getInput() {
		// Unlike the per-substance adapter, no substance is passed, so the helper works on the
		// mass balance's whole input.
		return MassBalanceArithmeticUtils.sumInput(this.massBalance, this.typeClass);
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#getRejection(int)
	 */
	@Override
	public Optional<T> getRejection(int value) {
		// value indexes the rejections array, so it must be in range, just as for the
		// per-substance rows.
		return MassBalanceArithmeticUtils.sumRejection(this.massBalance, this.rejections[value], this.typeClass);
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#getSubstance()
	 */
	@Override
	public Substance getSubstance() {
		// A new anonymous substance is built on every call, named "Total" with a null description.
		// Since it uses Object equality, two calls never return equal substances.
		return new Substance() {

			/*
			 * (non-Javadoc)
			 * @see org.pridero.model.mass_balance.Substance#getDescription()
			 */
			@Override
			public String getDescription() {
				return null;
			}

			/*
			 * (non-Javadoc)
			 * @see org.pridero.model.mass_balance.Substance#getName()
			 */
			@Override
			public String getName() {
				return "Total";
			}

			public Status getStatus() {
				return Status.OUTPOUT;
			}
		};
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#getSum()
	 */
	@Override
	public Optional<T> getSum() {
		// Uses the same helper as DefaultSubstanceAdapter.getSum, but is given the whole
		// rejections array and no substance.
		return MassBalanceArithmeticUtils.sumRejection(this.massBalance, this.rejections, this.typeClass);
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#setInput(com.google.common.base.Optional)
	 */
	@Override
	public void setInput(Optional<T> value) {
		// Totals are derived values, so any attempt to write them throws.
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.SubstanceAdapter#setRejection(com.google.common.base.Optional, int)
	 */
	@Override
	public void setRejection(Optional<T> value, int column) {
		// Rejection totals are derived too, so this write is refused whatever the column.
		throw new UnsupportedOperationException();
	}

}
