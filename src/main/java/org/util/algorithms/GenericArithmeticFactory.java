/*
 * Keeps a static registry from numeric class to GenericArithmetic. The registry is filled when the
 * class loads, with adapters for Byte, Short, Integer, Long, Float, Double, BigDecimal and
 * BigInteger, each given 100 in its own type. GenericPlus and GenericSummarize look entries up by
 * exact class, and registerGenericArithmetic can add or replace entries later.
 */
package org.util.algorithms;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;

import javax.annotation.Nonnull;

import net.sf.jga.fn.arithmetic.ArithmeticFactory;

public class GenericArithmeticFactory {
	
	/**
	 * Keyed by the exact Class object, so Integer.class and int.class are different keys and a
	 * lookup for int.class finds nothing.
	 */
	private static HashMap<Class<?>, GenericArithmetic<?>> arithmetics = Maps.newHashMap();

	static {
		
		registerGenericArithmetic(Byte.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<Byte>getArithmetic(Byte.class), new Byte("100")));
		registerGenericArithmetic(Short.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<Short>getArithmetic(Short.class), new Short("100")));
		registerGenericArithmetic(Integer.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<Integer>getArithmetic(Integer.class), new Integer(100)));
		registerGenericArithmetic(Long.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<Long>getArithmetic(Long.class), new Long(100)));
		
		registerGenericArithmetic(Float.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<Float>getArithmetic(Float.class), new Float(100)));
		registerGenericArithmetic(Double.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<Double>getArithmetic(Double.class), new Double(100)));
		
		registerGenericArithmetic(BigDecimal.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<BigDecimal>getArithmetic(BigDecimal.class), new BigDecimal("100")));
		registerGenericArithmetic(BigInteger.class, new GenericArithmeticAdapter<>(ArithmeticFactory.<BigInteger>getArithmetic(BigInteger.class), new BigInteger("100")));
	}
	
	@SuppressWarnings("unchecked")
	public static <T> GenericArithmetic<T> getGenericArithmetic (@Nonnull Class<T> typeClass) {
		// Returns null when nothing is registered for the class. The cast is unchecked and relies
		// on each entry having been stored under its own class, which the signature of
		// registerGenericArithmetic requires.
		return (GenericArithmetic<T>) arithmetics.get(typeClass);
	}

	public static <T> void registerGenericArithmetic (@Nonnull Class<T> c, @Nonnull GenericArithmetic<T> math) {
		// A second registration for the same class replaces the first, because HashMap.put
		// overwrites.
		arithmetics.put(c, math);
	}
}
