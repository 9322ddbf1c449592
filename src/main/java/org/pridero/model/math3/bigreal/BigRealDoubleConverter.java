package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;

import com.google.common.base.Function;

/**
 * BigReal to Double, for spreadsheet cells; null stays null.
 */
public class BigRealDoubleConverter implements Function<BigReal, Double> {

	@Override
	public Double apply(BigReal input) {
		return input != null ? input.doubleValue() : null;
	}

}
