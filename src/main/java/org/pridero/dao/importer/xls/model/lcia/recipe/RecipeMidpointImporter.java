/*
 * Reads a ReCiPe midpoint result from a sheet: it checks the label column against the midpoint
 * impacts, then takes the value cells and the unit.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import java.beans.ConstructorProperties;

import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.util.io.Importer;

public class RecipeMidpointImporter implements Importer<Sheet, RecipeMidpoint> {

	private final ImpactsImporter impactsImporter;
	private final UnitImporter unitImporter;

	public RecipeMidpointImporter(final String areaReference, final UnitImporter unitImporter) {
		this(new ImpactsImporter(new AreaReference(areaReference, SpreadsheetVersion.EXCEL97)),
				unitImporter);
	}

	public RecipeMidpointImporter(final UnitImporter unitImporter) {
		// Default value area C18:C35, the eighteen cells next to the labels in A18:A35.
		this("C18:C35", unitImporter);
	}

	@ConstructorProperties({ "impactsImporter", "unitImporter" })
	public RecipeMidpointImporter(final ImpactsImporter impactsImporter,
			final UnitImporter unitImporter) {
		this.impactsImporter = impactsImporter;
		this.unitImporter = unitImporter;
	}

	@Override
	public RecipeMidpoint importFrom(final Sheet sheet) {
		// The label check always uses A18:A35, whatever value area was given: each cell must name
		// the RecipeMidpointImpact constant whose ordinal equals its position, so the first
		// eighteen constants must appear in order.
		RecipeUtils.checkIsRecipe(RecipeMidpointImpact.class, new AreaReference("A18:A35",
				SpreadsheetVersion.EXCEL97), sheet);
		final RecipeMidpoint recipeMidpoint = new RecipeMidpoint();
		// Values are kept as a lazy view; the unit is read from B7 by the UnitImporter.
		recipeMidpoint.setValues(impactsImporter.importFrom(sheet));
		recipeMidpoint.setUnit(unitImporter.importFrom(sheet));
		return recipeMidpoint;
	}

}
