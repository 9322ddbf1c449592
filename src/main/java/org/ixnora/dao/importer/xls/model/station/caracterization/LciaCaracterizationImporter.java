/*
 * Pairs an LCIA method with the matrix read from one cell block of a sheet, for example the ReCiPe
 * midpoint method with E6:V13. Each call builds a fresh CaracterizationMatrixImporter from the
 * stored corners and field. The instance therefore holds only configuration and can read any
 * number of sheets.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import edu.rice.cs.plt.tuple.Pair;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Method;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public class LciaCaracterizationImporter<T extends FieldElement<T>> implements Importer<Sheet, Pair<Method, FieldMatrix<T>>> {

	/**
	 * Returned unchanged as the pair's first element; nothing checks that it matches the block's
	 * columns.
	 */
	private final Method method;
	private final String topLeft;
	private final String bottomRight;
	private final Field<T> field;
	
	@Override
	public Pair<Method, FieldMatrix<T>> importFrom(final Sheet workSheet) {
		return Pair.make(
				method,
				new CaracterizationMatrixImporter<T>(topLeft, bottomRight, field)
					.importFrom(workSheet));
	}

	@ConstructorProperties({"method", "topLeft", "bottomRight", "field"})
	public LciaCaracterizationImporter(final Method method, final String topLeft, final String bottomRight,
			final Field<T> field) {
		this.method = method;
		this.topLeft = topLeft;
		this.bottomRight = bottomRight;
		this.field = field;
	}

}
