/*
 * Supplies Swing text-field formatters that parse and show BigReal values. The signed and unsigned
 * decimal formatters are each built once: a base formatter from NumberFormatterUtils is given the
 * default BigReal format and BigReal as value class, and the getters then return those same
 * instances. The bounded formatter is configured again on every call.
 */
package org.util.math3.swing;

import javax.swing.JFormattedTextField;

import org.apache.commons.math3.util.BigReal;
import org.util.math3.text.BigRealFormatUtils;
import org.util.swing.text.AbstractNumberFormatter;
import org.util.swing.text.NumberFormatterUtils;

public class BigRealFormatterUtils {
	
    /**
     * Both fields are initialized together on first access of this holder, and JVM class
     * initialization makes that thread-safe.
     */
    private static class LazyHolder {
    	/**
    	 * Shared: every caller of getBigRealFormatter gets this object, so changing its settings
    	 * affects all users.
    	 */
    	private static final AbstractNumberFormatter BIG_REAL_FORMAT_FORMATTER = getBigRealFormatter();
    	private static final AbstractNumberFormatter UNSIGNED_BIG_REAL_FORMAT_FORMATTER = getUnsignedBigRealFormatter();
    	
        private static AbstractNumberFormatter getBigRealFormatter() {
        	AbstractNumberFormatter bigRealFormatAbstractNumberFormatter = getBigRealFormatter(NumberFormatterUtils.getDecimalFormatter());
        	return bigRealFormatAbstractNumberFormatter;
        }
        
        /**
         * Configures the passed formatter in place and returns that same object.
         */
        private static AbstractNumberFormatter getBigRealFormatter(AbstractNumberFormatter abstractNumberFormatter) {
            abstractNumberFormatter.setFormat(BigRealFormatUtils.getDefaultBigRealFormat());
        	abstractNumberFormatter.setValueClass(BigReal.class);
            return abstractNumberFormatter;
        }
        
    	private static AbstractNumberFormatter getUnsignedBigRealFormatter() {
    		return getBigRealFormatter(NumberFormatterUtils.getUnsignedDecimalFormatter());
    	}
    }
	
    public static JFormattedTextField.AbstractFormatter getBigRealFormatter() {
    	return LazyHolder.BIG_REAL_FORMAT_FORMATTER;
    }

    /**
     * The int bounds become BigReal, e.g. 0 and 100 become BigReal 0 and 100, matching the BigReal
     * value class.
     */
    public static NumberFormatterUtils.UnsignedIntegerFormatter getUnsignedBigIntegerFormatter(int minimum, int maximum) {
    	NumberFormatterUtils.UnsignedIntegerFormatter unsignedIntegerFormatter = NumberFormatterUtils.getUnsignedIntegerFormatter();
    	unsignedIntegerFormatter.setFormat(BigRealFormatUtils.getDefaultBigIntegerFormat());
    	unsignedIntegerFormatter.setValueClass(BigReal.class);
    	unsignedIntegerFormatter.setMinimum(new BigReal(minimum));
    	unsignedIntegerFormatter.setMaximum(new BigReal(maximum));
        return unsignedIntegerFormatter;
    }

	public static AbstractNumberFormatter getUnsignedBigRealFormatter() {
		return LazyHolder.UNSIGNED_BIG_REAL_FORMAT_FORMATTER;
	}

}
