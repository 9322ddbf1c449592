/*
 * Registers a BigRealArithmetic with GenericArithmeticFactory under the BigReal class key.
 */
package org.util.math3.algorithms;

import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmeticFactory;

public class Math3Arithmetic {

	public static void initializeMath3Arithmetic() {
		GenericArithmeticFactory.registerGenericArithmetic(BigReal.class, new BigRealArithmetic());
	}
}
