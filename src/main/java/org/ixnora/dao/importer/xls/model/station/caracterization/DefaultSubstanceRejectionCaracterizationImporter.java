/*
 * Reads one substance's characterization matrices from a rejection sheet and tags each with that
 * substance. Before reading, it checks that header cells E4:V4 and X4:Z4 list the ReCiPe midpoint
 * and endpoint impacts, so the matrix columns below line up with known impacts. Each LCIA importer
 * then yields a method and matrix pair, which is turned into a triple in importer order. The
 * static factory gives the five default substance importers, which the air and land importers hand
 * to DefaultRejectionCaracterizationImporter.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import edu.rice.cs.plt.tuple.Pair;
import edu.rice.cs.plt.tuple.Triple;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.model.lcia.recipe.RecipeUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

public class DefaultSubstanceRejectionCaracterizationImporter<T extends FieldElement<T>> implements SubstanceRejectionCaracterizationImporter<T>{

	private final MassBalanceSubstance massBalanceSubstance;
	/**
	 * Their order is the order of the returned triples; the substance importers shown list the
	 * midpoint method before the endpoint method.
	 */
	private final Iterable<LciaCaracterizationImporter<T>> importers;
	
	
	/**
	 * Returns a new mutable list on each call, with every importer bound to the same field. The
	 * list order fixes the substance grouping in each rejection's output.
	 */
	public static <T extends FieldElement<T>> Iterable<SubstanceRejectionCaracterizationImporter<T>> substanceRejectionCaracterizationImporters(final Field<T> field){
		return Lists.<SubstanceRejectionCaracterizationImporter<T>>newArrayList(
				new NitrogenCaracterizationImporter<T>(field),
				new PhosphorusCaracterizationImporter<T>(field),
				new CarbonCaracterizationImporter<T>(field),
				new EtmCaracterizationImporter<T>(field),
				new CtoCaracterizationImporter<T>(field)
		);
	}
	
	@Override
	public Iterable<Triple<MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(final Sheet workSheet) {
		// the header rows must list the ReCiPe midpoint and endpoint impacts
		RecipeUtils.checkIsRecipe(RecipeMidpointImpact.class, new AreaReference("E4:V4", SpreadsheetVersion.EXCEL97), workSheet);
		// Both checks run as soon as importFrom is called, while the matrices are parsed only when
		// the returned view is iterated. So a sheet with wrong headers fails before any of its
		// matrix cells are converted. The checks repeat for each substance on the same sheet.
		RecipeUtils.checkIsRecipe(RecipeEndpointImpact.class, new AreaReference("X4:Z4", SpreadsheetVersion.EXCEL97), workSheet);
		// A lazy view: every iteration reruns each LCIA importer and builds fresh matrices from
		// the sheet.
		return Iterables.transform(importers, importLciaCaracterization(workSheet));
	}
	
	private Function<LciaCaracterizationImporter<T>, Triple<MassBalanceSubstance, Method, FieldMatrix<T>>> importLciaCaracterization(final Sheet workSheet){
		return new Function<LciaCaracterizationImporter<T>, Triple<MassBalanceSubstance,Method,FieldMatrix<T>>>() {
			
			@Override
			public Triple<MassBalanceSubstance, Method, FieldMatrix<T>> apply(final LciaCaracterizationImporter<T> lciaCaracterizationImporter) {
				return makeTriple(lciaCaracterizationImporter.importFrom(workSheet));
			}
			
			// Adds the stored substance in front of the method and matrix pair.
			private Triple<MassBalanceSubstance, Method, FieldMatrix<T>> makeTriple(final Pair<Method, FieldMatrix<T>> input){
				return Triple.make(massBalanceSubstance, input.first(), input.second());
			}
		};
	}

	@ConstructorProperties({"massBalanceSubstance", "importers"})
	public DefaultSubstanceRejectionCaracterizationImporter(final MassBalanceSubstance massBalanceSubstance,
			final Iterable<LciaCaracterizationImporter<T>> importers) {
		this.massBalanceSubstance = massBalanceSubstance;
		this.importers = importers;
	}
}
