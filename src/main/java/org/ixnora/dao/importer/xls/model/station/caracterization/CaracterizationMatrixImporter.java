/*
 * Reads a rectangular block of cells, given by its top-left and bottom-right references, into a
 * FieldMatrix over the given field. importFrom sizes the matrix from the two corners and fills it
 * one column at a time. Each column's cells go through toFieldElement and are collected into an
 * array of the field's runtime class. A blank cell becomes the field's zero, and any other text is
 * passed to that class's String constructor.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.beans.ConstructorProperties;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.XlsUtils;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.Array2DRowFieldMatrix;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.bitbucket.dollar.Ranges;
import org.util.io.Importer;

public class CaracterizationMatrixImporter<T extends FieldElement<T>> implements Importer<Sheet, FieldMatrix<T>> {

	/**
	 * Corners are in A1 notation; for example "E6" to "V13" spans sheet rows 6 to 13 and columns E
	 * to V.
	 */
	private final String topLeft;
	private final String bottomRight;
	private final Field<T> field;
	
	
	/**
	 * The cast lets Iterables.toArray build an array of the field's element class. The array's
	 * length must equal the matrix row count, or Array2DRowFieldMatrix.setColumn throws a
	 * dimension mismatch.
	 */
	@SuppressWarnings("unchecked")
	private T[] array(final Sheet workSheet, final AreaReference area){
		 T[] tArray = Iterables.toArray(
				Iterables.transform(
						XlsUtils.cellIterable(area), toFieldElement(workSheet)), 
				(Class<T>) field.getRuntimeClass());
		 
		 return tArray;
	}
	
	@Override
	public FieldMatrix<T> importFrom(final Sheet workSheet) {

		final Array2DRowFieldMatrix<T> matrix = new Array2DRowFieldMatrix<>(field,
				XlsUtils.rowCount(topLeft, bottomRight),
				XlsUtils.columnCount(topLeft, bottomRight));
		// Each pass reads the sub-area of the block for one matrix column index and stores it as
		// that column, so cells fill the matrix column-major.
		for (final int column : Ranges.upto(matrix.getColumnDimension())) {
					matrix.setColumn(
						column, 
						array(
								workSheet,
								XlsUtils.columnArea(topLeft, bottomRight, column)));
		}

		return matrix;
	}
	
	/**
	 * Binds the worksheet so each cell reference in a column area can be turned into one field
	 * element.
	 */
	private Function<CellReference, T> toFieldElement(final Sheet workSheet){
		
		return new Function<CellReference, T>(){
			
			@Override
			public T apply(final CellReference cellReference) {
				return toFieldElement(XlsUtils.cellToString(workSheet, cellReference));
			}
			
			// blank cells count as zero; a comma is accepted as decimal separator
			@SneakyThrows
			@SuppressWarnings("unchecked")
			private T toFieldElement(final String value){
				// For example, "0,25" becomes "0.25" before construction. "1.234,5" becomes
				// "1.234.5", which the constructor rejects. Any non-numeric text, or a runtime
				// class without a public String constructor, throws through @SneakyThrows as an
				// undeclared checked exception.
				return value.trim().isEmpty() 
					? field.getZero()
					: (T) field.getRuntimeClass().getConstructor(String.class).newInstance(
							value.replace(',', '.'));
			}
		};
		
	}

	@ConstructorProperties({"topLeft", "bottomRight", "field"})
	public CaracterizationMatrixImporter(final String topLeft, final String bottomRight, final Field<T> field) {
		this.topLeft = topLeft;
		this.bottomRight = bottomRight;
		this.field = field;
	}

}
