/*
 * Builds SpinnerBigRealModel instances, either standalone from int settings or bound to a JGoodies
 * ValueModel. In the bound case the spinner starts at the model's current BigReal value, or at the
 * default when that is null. SpinnerAdapterFactory.connect then keeps the spinner and the model in
 * sync, using the default for null.
 */
package org.util.math3.swing;

import com.jgoodies.binding.adapter.SpinnerAdapterFactory;
import com.jgoodies.binding.value.ValueModel;

import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.value.ValueModelUtils;

public class SpinnerBigRealModelUtils {
	
	private static BigReal getInitialValue(BigReal value, BigReal defaultValue) {
		return value != null ? value : defaultValue;
	}

	private static BigReal getInitialValue(ValueModel valueModel, BigReal defaultValue) {
		return getInitialValue(ValueModelUtils.getModelValue(valueModel, BigReal.class), defaultValue);
	}

	public static SpinnerBigRealModel getSpinnerBigRealModel(int value, int minimum, int maximum, int stepSize) {
		return new SpinnerBigRealModel(value, minimum, maximum, stepSize);
	}

	/**
	 * With default 5 and a model that holds null, the spinner starts at 5 instead of null.
	 */
	private static SpinnerBigRealModel getSpinnerBigRealModel(ValueModel valueModel, BigReal defaultValue, BigReal minimum, BigReal maximum, BigReal stepSize) {
		SpinnerBigRealModel spinnerModel = new SpinnerBigRealModel(getInitialValue(valueModel, defaultValue), minimum, maximum, stepSize);
		SpinnerAdapterFactory.connect(spinnerModel, valueModel, defaultValue);
		return spinnerModel;
	}

	/**
	 * Converts each int to BigReal first, e.g. stepSize 1 becomes BigReal 1.
	 */
	public static SpinnerBigRealModel getSpinnerBigRealModel(ValueModel valueModel, int defaultValue, int minimum, int maximum, int stepSize) {
		return getSpinnerBigRealModel(valueModel, new BigReal(defaultValue), new BigReal(minimum), new BigReal(maximum), new BigReal(stepSize));
	}
	
}
