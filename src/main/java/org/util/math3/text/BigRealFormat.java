/*
 * Lets a NumberFormat handle BigReal. A BigReal is unwrapped to its BigDecimal before formatting,
 * and any other object goes to the NumberFormat unchanged. Parsed numbers come back as BigReal.
 */
package org.util.math3.text;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParsePosition;

import org.apache.commons.math3.util.BigReal;

public class BigRealFormat extends Format {

	private final NumberFormat numberFormat;

	@ConstructorProperties({ "numberFormat" })
	public BigRealFormat(NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	public StringBuffer format(Object obj, StringBuffer toAppendTo,
			FieldPosition pos) {

		return numberFormat.format(getNumberObject(obj), toAppendTo, pos);
	}

	private Object getBigReal(BigDecimal number) {

		return number != null ? new BigReal(number) : null;
	}

	private Object getBigReal(Number number) {

		// Only a BigDecimal result is wrapped. Other Number types give null, and so does a failed
		// parse, where NumberFormat returns null; the NumberFormat must therefore parse to
		// BigDecimal.
		return number instanceof BigDecimal ? getBigReal((BigDecimal) number)
				: null;
	}

	private Object getNumberObject(BigReal value) {
		return value.bigDecimalValue();
	}

	private Object getNumberObject(Object obj) {
		return obj instanceof BigReal ? getNumberObject((BigReal) obj) : obj;
	}

	public Object parseObject(String source, ParsePosition pos) {
		return getBigReal(numberFormat.parse(source, pos));
	}
}
