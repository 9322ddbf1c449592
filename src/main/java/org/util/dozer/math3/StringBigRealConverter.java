/*
 * Converts between String and BigReal for Dozer mappings, using BigDecimal decimal text in both
 * directions and ignoring the existing destination value.
 */
package org.util.dozer.math3;

import org.apache.commons.math3.util.BigReal;
import org.dozer.DozerConverter;

public class StringBigRealConverter extends DozerConverter<String, BigReal> {

	public StringBigRealConverter() {
		super(String.class, BigReal.class);
	}

	@Override
	public String convertFrom(final BigReal source, final String destination) {
		// BigDecimal text may come out in exponent form, such as 1E+3 rather than 1000.
		return source != null ? source.bigDecimalValue().toString() : null;
	}

	@Override
	public BigReal convertTo(final String source, final BigReal destination) {
		// An unset value, null or empty, stays unset.
		return source != null && !source.isEmpty() ? new BigReal(source) : null;
	}
}
