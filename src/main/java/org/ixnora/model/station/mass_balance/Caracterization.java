/*
 * Stores characterization matrices and looks them up by the combination of rejection stream,
 * substance and LCIA method.
 */
package org.ixnora.model.station.mass_balance;

import edu.rice.cs.plt.tuple.Quad;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.Rejection;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.util.collections.TripleKeyMap;

/**
 * <h2>Class design pattern :</h2>
 * <p>
 * Fully mutable
 * </p>
 */
public class Caracterization<T extends FieldElement<T>> {
	/**
	 * Holds one matrix per (rejection, substance, method) key triple.
	 */
	private final TripleKeyMap<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>> map = new TripleKeyMap<>();

	public FieldMatrix<T> get(Rejection rejection, MassBalanceSubstance massBalanceSubstance, Method method) {
		return map.get(rejection, massBalanceSubstance, method);
	}

	/**
	 * Adds entries one at a time without clearing the map first, so earlier entries whose keys are
	 * absent from the iterable stay in place.
	 */
	public void setRejectionCaracterizations(
			Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>> caracterizationEntries) {
		for (Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>> caracterizationEntry : caracterizationEntries) {
			map.put(caracterizationEntry);
		}


	}

}
