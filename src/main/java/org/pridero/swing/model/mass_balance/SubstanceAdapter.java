/*
 * Row contract for the mass-balance table: a substance with optional input, per-rejection and
 * summed values, of which only input and rejections are writable.
 */
package org.pridero.swing.model.mass_balance;

import com.google.common.base.Optional;

import org.pridero.model.mass_balance.Substance;

public interface SubstanceAdapter<T> {

	Optional<T> getInput();

	Optional<T> getRejection(int j);

	Substance getSubstance();

	Optional<T> getSum();

	void setInput(Optional<T> value);

	void setRejection(Optional<T> value, int j);

}
