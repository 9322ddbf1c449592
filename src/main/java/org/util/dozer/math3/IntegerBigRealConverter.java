/*
 * Converts between Integer and BigReal in both directions for Dozer mappings, passing null through
 * unchanged and ignoring the existing destination value.
 */
package org.util.dozer.math3;

import org.apache.commons.math3.util.BigReal;
import org.dozer.DozerConverter;

public class IntegerBigRealConverter extends DozerConverter<Integer, BigReal>{

	public IntegerBigRealConverter() {
		super(Integer.class, BigReal.class);
	}
	
	@Override
	public Integer convertFrom(final BigReal source, final Integer destination) {
		// intValue drops any fraction, so a value of 2.9 maps to 2.
		return source != null ? source.bigDecimalValue().intValue() : null;
	}

	@Override
	public BigReal convertTo(final Integer source, final BigReal destination) {
		return source != null ? new BigReal(source.intValue()) : null;
	}
}
