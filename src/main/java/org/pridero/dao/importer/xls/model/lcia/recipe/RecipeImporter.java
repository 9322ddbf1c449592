/*
 * Reads the pair of ReCiPe endpoint and midpoint results from the "Endpoint" and "Midpoint" sheets
 * of one workbook.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import edu.rice.cs.plt.tuple.Pair;

import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class RecipeImporter implements Importer<Workbook, Pair<RecipeEndpoint, RecipeMidpoint>> {

	public static final String ENDPOINT_SHEET_NAME = "Endpoint";
	public static final String MIDPOINT_SHEET_NAME = "Midpoint";

	private final RecipeEndpointImporter recipeEndpointImporter;
	private final RecipeMidpointImporter recipeMidpointImporter;

	public RecipeImporter() {
		this(new UnitImporter());
	}

	/**
	 * Both importers share one UnitImporter, so each unit is read by the same rule from cell B7 of
	 * its own sheet.
	 */
	public RecipeImporter(final UnitImporter unitImporter) {
		recipeEndpointImporter = new RecipeEndpointImporter(unitImporter);
		recipeMidpointImporter = new RecipeMidpointImporter(unitImporter);
	}

	@Override
	public Pair<RecipeEndpoint, RecipeMidpoint> importFrom(final Workbook workbook) {
		// The endpoint is read first; Workbook.getSheet returns null when no sheet has the given
		// name.
		return Pair.make(recipeEndpointImporter.importFrom(workbook.getSheet(ENDPOINT_SHEET_NAME)),
				recipeMidpointImporter.importFrom(workbook.getSheet(MIDPOINT_SHEET_NAME)));
	}

}
