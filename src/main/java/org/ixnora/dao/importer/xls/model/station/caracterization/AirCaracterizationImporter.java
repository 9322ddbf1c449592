/*
 * Reads the air rejection's characterization matrices from a worksheet that must be named "AIR".
 * The work is handed to a DefaultRejectionCaracterizationImporter built on each call with
 * TreatmentRejections.AIR and the default substance importers for the stored field, so every
 * quadruple it yields carries the air rejection.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import com.google.common.base.Preconditions;

import edu.rice.cs.plt.tuple.Quad;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.Rejection;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.ixnora.model.station.mass_balance.TreatmentRejections;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;

public class AirCaracterizationImporter<T extends FieldElement<T>> implements RejectionCaracterizationImporter<T>{

	private final Field<T> field;
	
	@Override
	public Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(final Sheet workSheet) {
		// The name test is an exact, case-sensitive equals, so a sheet named "Air" or " AIR" fails
		// here with Guava's IllegalArgumentException before any cell is read.
		Preconditions.checkArgument(workSheet.getSheetName().equals("AIR"));
		// The returned iterable is a lazy Guava view, so the header checks and cell reads happen
		// only when it is iterated, and again on every later iteration.
		return new DefaultRejectionCaracterizationImporter<T>(
				TreatmentRejections.AIR,
				DefaultSubstanceRejectionCaracterizationImporter.substanceRejectionCaracterizationImporters(field))
				.importFrom(workSheet);
	}

	@ConstructorProperties("field")
	public AirCaracterizationImporter(final Field<T> field) {
		this.field = field;
	}

}
