/*
 * Fills an existing LCIA component from a ReCiPe workbook and returns that same instance.
 * ComponentImporter first sets identity, name and metadata from the Midpoint sheet using a
 * RecipeMetadataImporter. RecipeImporter then reads the endpoint and midpoint recipes, which are
 * stored on the component. The component's own unit is taken from the recipes only after both are
 * found to share one unit.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import com.google.common.base.Preconditions;

import edu.rice.cs.plt.tuple.Pair;

import org.pridero.dao.model.lcia.LciaComponent;
import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class LciaComponentImporter<T extends LciaComponent> implements Importer<Workbook, T> {

	/**
	 * Shortcut that builds an importer with a default UnitImporter and runs it once.
	 */
	public static <T extends LciaComponent> T lciaComponent(final T lciaComponent,
			final Workbook workbook) {
		return new LciaComponentImporter<T>(lciaComponent).importFrom(workbook);
	}

	public static <T extends LciaComponent> T lciaComponent(final T lciaComponent,
			final Workbook workbook, final UnitImporter unitImporter) {
		return new LciaComponentImporter<T>(lciaComponent, unitImporter).importFrom(workbook);
	}

	/**
	 * Component being filled; every importFrom call changes this same object.
	 */
	private final T lciaCcomponent;
	private final RecipeImporter recipeImporter;

	public LciaComponentImporter(final T lciaComponent) {
		this(lciaComponent, new UnitImporter());
	}

	public LciaComponentImporter(final T lciaComponent, final UnitImporter unitImporter) {
		lciaCcomponent = lciaComponent;
		recipeImporter = new RecipeImporter(unitImporter);
	}

	@Override
	public T importFrom(final Workbook workbook) {
		new ComponentImporter(lciaCcomponent, new RecipeMetadataImporter()).importFrom(workbook);
		setRecipe(recipeImporter.importFrom(workbook));
		// Must come after setRecipe because it reads the recipes just stored; when the units
		// differ it throws IllegalArgumentException, by which point the component already holds
		// its new name, metadata and recipes.
		Preconditions.checkArgument(lciaCcomponent.getRecipeEndpoint().getUnit()
				.equals(lciaCcomponent.getRecipeMidpoint().getUnit()));
		lciaCcomponent.setUnit(lciaCcomponent.getRecipeEndpoint().getUnit());
		return lciaCcomponent;
	}

	private void setRecipe(final Pair<RecipeEndpoint, RecipeMidpoint> recipes) {
		lciaCcomponent.setRecipeEndpoint(recipes.first());
		lciaCcomponent.setRecipeMidpoint(recipes.second());
	}

}
