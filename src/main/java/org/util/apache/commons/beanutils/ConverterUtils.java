/*
 * Converts single objects, or Iterables lazily, through Commons BeanUtils ConvertUtils, either to
 * a requested class or to String. The Iterable versions wrap the single-element conversion in a
 * Guava Function, so each element is converted during iteration, not when getConverts is called.
 */
package org.util.apache.commons.beanutils;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.beanutils.ConvertUtils;

public class ConverterUtils {
	
	public static <T> T convertType (@Nonnull Object object, @Nonnull Class<T> classType) {
		// Class.cast throws ClassCastException if the converter returns an object of another
		// class.
		return classType.cast(ConvertUtils.convert(object, classType));
	}
	
	public static <T> Iterable<T> getConverts (@Nonnull Iterable<?> objects, @Nonnull Class<T> classType) {
		// Iterables.transform returns a view, so every pass over the result converts the elements
		// again and any conversion error appears during iteration.
		return Iterables.transform(objects, toConvertType(classType));
	}
	
	public static Iterable<String> getConverts (@Nonnull Iterable<Object> objects) {
		return Iterables.transform(objects, toConvert());
	}
	
	private static Function<Object, String> toConvert () {
		return new Function<Object, String>() {
			
			@Override @Nullable
			public String apply (@Nonnull Object object) {
				return ConvertUtils.convert(object);
			}
		};
	}
	
	private static <T> Function<Object, T> toConvertType (@Nonnull final Class<T> classType) {
		return new Function<Object, T>() {
			
			@Override @Nullable
			public T apply (@Nonnull Object object) {
				return convertType(object, classType);
			}
		};
	}
}
