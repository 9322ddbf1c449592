/*
 * Turns field vectors into text and into element-wise absolute values. For text, each element is
 * converted to String by BeanUtils ConvertUtils and the results are joined with ", ". For absolute
 * values, each element is compared with its field's zero and negated when below it, and the
 * results are collected into a new ArrayFieldVector.
 */
package org.util.math3.linear;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.ArrayFieldVector;
import org.apache.commons.math3.linear.FieldVector;
import org.bitbucket.dollar.Dollar;

public class FieldVectorUtils {

	private static <T> Iterable<String> convertedDatas(T[] datas) {

		return Iterables.transform(Dollar.$(datas), toConvert());
	}

	public static <T> String dataString(T[] datas) {

		return Joiner.on(", ").join(convertedDatas(datas));
	}

	private static <T extends FieldElement<T> & Comparable<T>> Function<T, T> fieldElementAbs() {

		return new Function<T, T>() {
			public T apply(T x) {
				return fieldElementAbs(x);
			}
		};
	}

	private static <T extends FieldElement<T> & Comparable<T>> T fieldElementAbs(T x) {

		// For example, -3 becomes 3, while 0 and 5 are returned unchanged.
		return x.compareTo(x.getField().getZero()) < 0 ? x.negate() : x;
	}

	private static <T extends FieldElement<T> & Comparable<T>> T[] fieldElementsAbs(T[] x, Class<T> classType) {

		// classType gives Iterables.toArray the runtime element type it needs to create the
		// generic array.
		return Iterables.toArray(Iterables.transform(Dollar.$(x), FieldVectorUtils.<T>fieldElementAbs()), classType);
	}

	public static <T extends FieldElement<T> & Comparable<T>> FieldVector<T> fieldVectorAbs(final FieldVector<T> x, Class<T> classType) {

		// The array was just built here, so passing false lets the vector use it without a second
		// copy.
		return new ArrayFieldVector<T>(fieldElementsAbs(x.getData(), classType), false);
	}

	public static void printFieldVector(FieldVector<? extends FieldElement<?>> vector) {

		System.out.println(String.format("[%s]", dataString(vector.getData())));
	}

	private static Function<Object, String> toConvert() {

		return new Function<Object, String>() {

			public String apply(Object input) {
				return convertToString(ConvertUtils.convert(input, String.class));
			}

			private String convertToString(Object converted) {
				// Guava's Joiner rejects null elements, so a null conversion result is replaced by
				// the text "null".
				return converted != null ? (String) converted : "null";
			}
		};
	}
}
