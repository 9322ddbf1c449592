/*
 * Dozer converter between a decimal string and a Guava Optional holding a BigReal.
 */
package org.ixnora.dao.dozer;

import com.google.common.base.Optional;

import org.apache.commons.math3.util.BigReal;
import org.dozer.DozerConverter;

public class StringOptionalConverter extends DozerConverter<String, Optional> {

	public StringOptionalConverter() {
		super(String.class, Optional.class);
	}

	@Override
	public String convertFrom(Optional source, String destination) {
		// An absent Optional gives null. A present value must be a BigReal: for example, 2.50
		// yields "2.50" through BigDecimal.toString.
		return source.isPresent() ? convertFromBigReal((BigReal) source.get()) : null;
	}

	private String convertFromBigReal(BigReal value) {
		return value.bigDecimalValue().toString();
	}

	@Override
	public Optional convertTo(String source, Optional destination) {
		// A null or empty string gives absent. Other text goes to the BigReal string constructor,
		// which throws on non-numeric input.
		return source != null && !source.isEmpty() ? Optional.of(new BigReal(source)) : Optional.absent();
	}
}
