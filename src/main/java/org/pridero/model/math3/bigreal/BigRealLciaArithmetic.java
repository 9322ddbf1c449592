/*
 * Supplies the zero Lcia for BigReal scores; all other arithmetic comes from
 * AbstractMath3LciaArithmetic.
 */
package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.math3.lcia.AbstractMath3LciaArithmetic;

/**
 * Lcia arithmetic on BigReal scores.
 */
public class BigRealLciaArithmetic extends AbstractMath3LciaArithmetic<BigReal> {

	/**
	 * Builds a new BigRealZeroLcia on every call instead of sharing one.
	 */
	@Override
	public Lcia<BigReal> zero() {
		return new BigRealZeroLcia();
	}

}
