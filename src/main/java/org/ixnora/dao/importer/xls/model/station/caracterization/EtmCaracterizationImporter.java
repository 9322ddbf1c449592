/*
 * Supplies the ETM characterizations of a rejection sheet. It reads the ReCiPe midpoint block
 * E24:V35 and then the endpoint block X24:Z35, each into a matrix. Both are tagged with
 * MassBalanceSubstance.ETM through DefaultSubstanceRejectionCaracterizationImporter.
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

public class EtmCaracterizationImporter<T extends FieldElement<T>> implements SubstanceRejectionCaracterizationImporter<T> {

	private final Field<T> field;
	
	@Override
	public Iterable<Triple<MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(final Sheet workSheet) {
		// Rows 24 to 35 give 12-row matrices: 18 columns for the midpoint block (E to V) and 3 for
		// the endpoint block (X to Z), the same spans as the checked header ranges.
		return new DefaultSubstanceRejectionCaracterizationImporter<T>(MassBalanceSubstance.ETM, Arrays.asList(
				recipeCaracterizationImporter(BigRealRecipeMethod.RECIPE_MID_POINT, "E24", "V35"),
				recipeCaracterizationImporter(BigRealRecipeMethod.RECIPE_END_POINT, "X24", "Z35")				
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
	public EtmCaracterizationImporter(final Field<T> field) {
		this.field = field;
	}

}
