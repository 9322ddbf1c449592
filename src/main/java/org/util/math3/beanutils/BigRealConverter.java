/*
 * Converts a value to BigReal by running it through a BigDecimalConverter and wrapping the result.
 * It converts a BigReal to other types by giving its BigDecimal value to the same converter.
 */
package org.util.math3.beanutils;

import java.math.BigDecimal;

import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.math3.util.BigReal;

public class BigRealConverter implements Converter {

	private final BigDecimalConverter bigDecimalConverter;

	public BigRealConverter() {
		bigDecimalConverter = new BigDecimalConverter();
	}

	/**
	 * For any target other than BigReal, value must be a BigReal, or the cast throws
	 * ClassCastException.
	 */
	public Object convert(Class type, Object value) {
		return type.equals(BigReal.class) ? convertToBigReal(value)
				: convertFromBigReal(type, (BigReal) value);
	}

	private Object convertFromBigReal(Class<?> type, BigReal value) {
		return bigDecimalConverter.convert(type, value.bigDecimalValue());
	}

	// Blank strings convert to zero.
	private Object convertToBigReal(Object value) {
		// For example, "  " gives ZERO, while "1.5" becomes BigDecimal 1.5 and then a BigReal.
		return isBlankString(value) ? BigReal.ZERO : new BigReal(
				(BigDecimal) bigDecimalConverter
						.convert(BigDecimal.class, value));
	}

	private boolean isBlankString(Object value) {
		return value instanceof String && StringUtils.isBlank((String) value);
	}
}
