/*
 * Turns one rejection sheet into quadruples of rejection, substance, method and matrix. importFrom
 * runs every substance importer on the same sheet, flattens their triples in importer order, and
 * prefixes each triple with the stored rejection. The result is made of lazy Guava views, so the
 * sheet is read and the substance header checks run each time it is iterated. The static factory
 * fixes the order of the rejection importers, which CaracterizationImporter pairs with workbook
 * sheets by position.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import edu.rice.cs.plt.tuple.Quad;
import edu.rice.cs.plt.tuple.Triple;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.Rejection;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;

public class DefaultRejectionCaracterizationImporter<T extends FieldElement<T>> implements RejectionCaracterizationImporter<T> {

	/**
	 * Placed unchanged as the first element of every quadruple this importer yields.
	 */
	private final Rejection rejection;
	private final Iterable<SubstanceRejectionCaracterizationImporter<T>> importers;
	
	/**
	 * Returns a new mutable list on each call, in the order air, water, land. That order must
	 * follow the workbook's sheet order, because sheets are matched by position.
	 */
	public static <T extends FieldElement<T>> Iterable<RejectionCaracterizationImporter<T>> rejectionCaracterizationImporters(final Field<T> field){
		return Lists.<RejectionCaracterizationImporter<T>>newArrayList(
				new AirCaracterizationImporter<T>(field),
				new WaterCaracterizatioImporter<T>(field),
				new LandCaracterizatioImporter<T>(field)
		);
	}
	
	@Override
	public Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(final Sheet workSheet) {
		// For example, carbon's two triples become (rejection, CARBON, midpoint method, matrix)
		// and (rejection, CARBON, endpoint method, matrix), and they follow the quadruples of any
		// substance importer listed before carbon.
		return Iterables.transform(
				Iterables.concat(
						Iterables.transform(importers, importSubstanceRejectionCaracterization(workSheet))
				), 
				toRejectionCaracterization());
	}
	
	/**
	 * Captures the worksheet so every substance importer reads the same sheet.
	 */
	private Function<SubstanceRejectionCaracterizationImporter<T>, Iterable<Triple<MassBalanceSubstance,Method,FieldMatrix<T>>>> importSubstanceRejectionCaracterization(final Sheet workSheet){
		return new Function<SubstanceRejectionCaracterizationImporter<T>, Iterable<Triple<MassBalanceSubstance,Method,FieldMatrix<T>>>>(){
			@Override
			public Iterable<Triple<MassBalanceSubstance, Method, FieldMatrix<T>>> apply(final SubstanceRejectionCaracterizationImporter<T> importer) {
				return importer.importFrom(workSheet);
			}
		};
	}
	
	
	
	/**
	 * Widens each triple into a quadruple by adding the stored rejection in front, keeping the
	 * substance, method and matrix in place.
	 */
	private Function<Triple<MassBalanceSubstance,Method,FieldMatrix<T>>, Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>> toRejectionCaracterization(){
		return new Function<Triple<MassBalanceSubstance,Method,FieldMatrix<T>>, Quad<Rejection,MassBalanceSubstance,Method,FieldMatrix<T>>>(){
			
			@Override
			public Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>> apply(final Triple<MassBalanceSubstance, Method, FieldMatrix<T>> input) {
				return Quad.make(rejection, input.first(), input.second(), input.third());
			}
		};
	}

	@ConstructorProperties({"rejection", "importers"})
	public DefaultRejectionCaracterizationImporter(final Rejection rejection,
			final Iterable<SubstanceRejectionCaracterizationImporter<T>> importers) {
		this.rejection = rejection;
		this.importers = importers;
	}

	/**
	 * Exposes the rejection that prefixes every imported quadruple.
	 */
	public Rejection getRejection() {
		return rejection;
	}

}
