/*
 * Builds a Caracterization from a whole workbook. It pairs each rejection importer with the
 * workbook sheet at the same position, applies the importer to its sheet, and concatenates the
 * resulting quadruples in importer order. The iterable passed to setRejectionCaracterizations is
 * built from Guava transform and concat, which compute on iteration. So sheet-name checks and cell
 * parsing run when that iterable is walked, not inside importFrom.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;
import edu.rice.cs.plt.tuple.Quad;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.Rejection;
import org.ixnora.model.station.mass_balance.Caracterization;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class CaracterizationImporter<T extends FieldElement<T>> implements Importer<Workbook, Caracterization<T>>{

	/**
	 * The order must match the workbook's sheet order. With
	 * DefaultRejectionCaracterizationImporter.rejectionCaracterizationImporters that order is air,
	 * water, then land, and the air and land importers reject a sheet not named "AIR" or "SOL".
	 */
	private final Iterable<RejectionCaracterizationImporter<T>> importers;
	
	@Override
	public Caracterization<T> importFrom(final Workbook workBook) {
		final Caracterization<T> caracterization = new Caracterization<T>();
		// each importer is paired with the sheet at the same position in the workbook
		caracterization.setRejectionCaracterizations(Iterables.concat(Iterables.transform(IterUtil.zip(importers, XlsUtils.sheetIterable(workBook)),
				importRejectionCaracterization())));
		return caracterization;
	}
	
	/**
	 * Unpacks each zipped pair and runs its importer on its sheet; importFrom uses it to map every
	 * pair to that sheet's quadruples.
	 */
	private Function<Pair<RejectionCaracterizationImporter<T>, Sheet>, Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>>> importRejectionCaracterization(){
		return new Function<Pair<RejectionCaracterizationImporter<T>,Sheet>, Iterable<Quad<Rejection,MassBalanceSubstance,Method,FieldMatrix<T>>>>(){

			@Override
			public Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>> apply(
					final Pair<RejectionCaracterizationImporter<T>, Sheet> input) {
				return input.first().importFrom(input.second());
			}
		};
	}

	@ConstructorProperties("importers")
	public CaracterizationImporter(final Iterable<RejectionCaracterizationImporter<T>> importers) {
		this.importers = importers;
	}

}
