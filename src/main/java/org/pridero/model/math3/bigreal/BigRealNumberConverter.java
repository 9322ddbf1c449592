package org.pridero.model.math3.bigreal;

import org.apache.commons.math3.util.BigReal;

import com.google.common.base.Function;

/**
 * BigReal to Number, for chart datasets: the exact BigDecimal value; null stays null.
 */
public class BigRealNumberConverter implements Function<BigReal, Number> {

	@Override
	public Number apply(BigReal input) {
		return input != null ? input.bigDecimalValue() : null;
	}

}
