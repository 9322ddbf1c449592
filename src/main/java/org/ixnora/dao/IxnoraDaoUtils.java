/*
 * Loads rejection caracterization data from a spreadsheet on the classpath into
 * RejectionCaracterizationMatrixDatabase when initializeIxnoraDao is called. An importer over the
 * BigReal field reads the workbook, and its result goes to the static setter, so the data is there
 * for later readers. Any failure is rethrown unchanged.
 */
package org.ixnora.dao;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.XlsUtils;
import org.ixnora.dao.importer.xls.model.station.caracterization.CaracterizationImporter;
import org.ixnora.dao.importer.xls.model.station.caracterization.DefaultRejectionCaracterizationImporter;
import org.ixnora.model.database.RejectionCaracterizationMatrixDatabase;
import org.apache.commons.math3.util.BigReal;
import org.apache.commons.math3.util.BigRealField;

public class IxnoraDaoUtils {
	
	/**
	 * A new importer is built on each call, backed by the default rejection importers for BigReal
	 * values.
	 */
	private static CaracterizationImporter<BigReal> getCaracterizationImporter(){
		return new CaracterizationImporter<BigReal>(DefaultRejectionCaracterizationImporter.rejectionCaracterizationImporters(BigRealField.getInstance()));
	}
	
	@SneakyThrows
	private static void initializeIxnoraCaracterization() {
		try {
			RejectionCaracterizationMatrixDatabase.setCaracterization(getCaracterizationImporter().importFrom(XlsUtils.workbook("org/ixnora/model/lcia/caracterizations.xlsx")));
		} catch (Throwable e) {
			throw e;
		}
	}

	public static void initializeIxnoraDao() {
		initializeIxnoraCaracterization();
	}
}
