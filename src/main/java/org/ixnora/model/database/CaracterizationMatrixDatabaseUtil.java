/*
 * Builds a new BigReal matrix of the same size as the input by copying every entry, row by row and
 * column by column, into a fresh two-dimensional array.
 */
package org.ixnora.model.database;

import org.apache.commons.math3.linear.Array2DRowFieldMatrix;
import org.apache.commons.math3.util.BigReal;
import org.bitbucket.dollar.Ranges;

/**
 * Copies characterization matrices entry by entry.
 */
public class CaracterizationMatrixDatabaseUtil {
	static Array2DRowFieldMatrix<BigReal> convert(Array2DRowFieldMatrix<BigReal> matrix) {
		BigReal[][] mat = new BigReal[matrix.getRowDimension()][matrix.getColumnDimension()];
		// The array is sized from the same dimensions, so every index produced here falls inside
		// it.
		for (int row : Ranges.upto(matrix.getRowDimension())) {
			for (int column : Ranges.upto(matrix.getColumnDimension())) {
				mat[row][column] = matrix.getEntry(row, column);
			}
		}
		return new Array2DRowFieldMatrix<BigReal>(mat);
	}
}
