/*
 * Reads a ReCiPe endpoint result from a sheet: it verifies the label column, then takes the value
 * cells and the unit.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import java.beans.ConstructorProperties;

import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.util.io.Importer;

public class RecipeEndpointImporter implements Importer<Sheet, RecipeEndpoint> {

	private final ImpactsImporter impactsImporter;
	private final UnitImporter unitImporter;

	public RecipeEndpointImporter(final String areaReference, final UnitImporter unitImporter) {
		this(new ImpactsImporter(new AreaReference(areaReference, SpreadsheetVersion.EXCEL97)),
				unitImporter);
	}

	public RecipeEndpointImporter(final UnitImporter unitImporter) {
		// Default value area C19:C21, the three cells next to the labels in A19:A21.
		this("C19:C21", unitImporter);
	}

	@ConstructorProperties({ "impactsImporter", "unitImporter" })
	public RecipeEndpointImporter(final ImpactsImporter impactsImporter,
			final UnitImporter unitImporter) {
		this.impactsImporter = impactsImporter;
		this.unitImporter = unitImporter;
	}

	@Override
	public RecipeEndpoint importFrom(final Sheet sheet) {
		// The label check always uses A19:A21, whatever value area was given: each of the three
		// cells must name the RecipeEndpointImpact constant with that ordinal, or
		// IllegalArgumentException is thrown before any value is read.
		RecipeUtils.checkIsRecipe(RecipeEndpointImpact.class, new AreaReference("A19:A21",
				SpreadsheetVersion.EXCEL97), sheet);
		final RecipeEndpoint recipeEndpoint = new RecipeEndpoint();
		// Values are stored as the lazy iterable from ImpactsImporter, not as a copy.
		recipeEndpoint.setValues(impactsImporter.importFrom(sheet));
		recipeEndpoint.setUnit(unitImporter.importFrom(sheet));
		return recipeEndpoint;
	}

}
