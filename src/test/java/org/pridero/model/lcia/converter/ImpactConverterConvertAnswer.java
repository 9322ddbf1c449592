/*
 * A Mockito answer that imitates convert on a stubbed impact converter. It takes the invocation's
 * second argument as the value and returns it multiplied by a fixed factor. The arithmetic for the
 * given type comes from GenericArithmeticFactory.
 */
package org.pridero.model.lcia.converter;

import java.beans.ConstructorProperties;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.util.algorithms.GenericArithmetic;
import org.util.algorithms.GenericArithmeticFactory;

public class ImpactConverterConvertAnswer<T> implements Answer<T> {
	private final Class<T> classType;
	private final GenericArithmetic<T> arithmetic;
	private final T converter;
	
	public static <T>  ImpactConverterConvertAnswer<T> getConvertAnswer(Class<T> classType, T converter){
		return new ImpactConverterConvertAnswer<T>(classType, GenericArithmeticFactory.<T>getGenericArithmetic(classType), converter);
	}
	
	@Override
	public T answer(InvocationOnMock invocation) throws Throwable {
		// Index 1 is the value in convert(impact, value), read as classType; a value of 3 with a
		// factor of 2 gives 6.
		return arithmetic.multiplies(invocation.getArgumentAt(1, classType), converter);
	}
	
	@ConstructorProperties({ "classType", "arithmetic", "converter" })
	public ImpactConverterConvertAnswer(Class<T> classType,
			GenericArithmetic<T> arithmetic, T converter) {
		this.classType = classType;
		this.arithmetic = arithmetic;
		this.converter = converter;
	}
}
