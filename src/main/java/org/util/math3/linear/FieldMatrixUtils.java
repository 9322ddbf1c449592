/*
 * Prints a field matrix as nested bracketed lists. Each row is rendered by
 * FieldVectorUtils.dataString and wrapped in brackets, and the rows are joined with a comma and a
 * newline.
 */
package org.util.math3.linear;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.bitbucket.dollar.Dollar;

public class FieldMatrixUtils {

	private static <T> String dataString(T[][] data) {

		// For a two-by-two matrix of a, b, c, d, the printed text is "[[a, b]," with "[c, d]]" on
		// the next line.
		return Joiner.on(",\n").join(Iterables.transform(Dollar.$(data), FieldMatrixUtils.<T>toDataString()));
	}

	public static void printFieldMatrix(FieldMatrix<? extends FieldElement<?>> matrix) {

		System.out.println(String.format("[%s]", dataString(matrix.getData())));
	}

	private static <T> Function<T[], String> toDataString() {
		return new Function<T[], String>() {
			public String apply(T[] datas) {
				return String.format("[%s]", FieldVectorUtils.dataString(datas));
			}
		};
	}
}
