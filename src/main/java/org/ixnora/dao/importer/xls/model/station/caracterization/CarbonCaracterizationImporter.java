/*
 * Supplies the carbon characterizations of a rejection sheet. It reads the ReCiPe midpoint block
 * E19:V22 and then the endpoint block X19:Z22, each into a matrix. Both are tagged with
 * MassBalanceSubstance.CARBON through DefaultSubstanceRejectionCaracterizationImporter.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import edu.rice.cs.plt.tuple.Triple;

import java.beans.ConstructorProperties;
import java.util.Arrays;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;

public class CarbonCaracterizationImporter<T extends FieldElement<T>> implements SubstanceRejectionCaracterizationImporter<T>{

	private final Field<T> field;
	
	@Override
	public Iterable<Triple<MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(final Sheet workSheet) {
		// Both blocks cover rows 19 to 22, giving 4 rows each. The midpoint matrix has 18 columns
		// (E to V) and the endpoint matrix has 3 (X to Z), matching the header ranges E4:V4 and
		// X4:Z4 checked downstream.
		return new DefaultSubstanceRejectionCaracterizationImporter<T>(MassBalanceSubstance.CARBON, Arrays.asList(
				recipeCaracterizationImporter(BigRealRecipeMethod.RECIPE_MID_POINT, "E19", "V22"),
				recipeCaracterizationImporter(BigRealRecipeMethod.RECIPE_END_POINT, "X19", "Z22")
		)).importFrom(workSheet);
	}
	
	/**
	 * Binds the stored field so the two blocks differ only in method and corners.
	 */
	private LciaCaracterizationImporter<T> recipeCaracterizationImporter(final BigRealRecipeMethod method, 
			final String topLeft, 
			final String bottomRight){
		return new LciaCaracterizationImporter<T>(method, topLeft, bottomRight, field);
	}

	@ConstructorProperties("field")
	public CarbonCaracterizationImporter(final Field<T> field) {
		this.field = field;
	}

}
