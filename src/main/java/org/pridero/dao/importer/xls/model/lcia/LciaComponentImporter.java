package org.pridero.dao.importer.xls.model.lcia;

import com.google.common.base.Preconditions;

import edu.rice.cs.plt.tuple.Pair;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.model.DefaultComponentImporter;
import org.pridero.dao.importer.xls.model.MetadataImporter;
import org.pridero.dao.importer.xls.model.lcia.recipe.RecipeImporter;
import org.pridero.dao.model.lcia.LciaComponent;
import org.pridero.dao.model.lcia.recipe.RecipeEndpoint;
import org.pridero.dao.model.lcia.recipe.RecipeMidpoint;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

/**
 * Imports a {@link LciaComponent} from an XLS file. It imports a {@link Recipe} and delegates to
 * an instance of {@link DefaultComponentImporter}, the remained {@link LciaComponent}'s properties.
 *
 * @param <T> the type of the {@link LciaComponent}
 *
 * @see {@link RecipeImporter}, {@link DefaultComponentImporter}
 */
public class LciaComponentImporter<T extends LciaComponent> implements Importer<Pair<Sheet, Workbook>, T> {

	/**
	 * Shared by all instances and built with the default UnitImporter, so units are always parsed
	 * the same way here.
	 */
	private static final RecipeImporter RECIPE_IMPORTER = new RecipeImporter();

	private final T lciaCcomponent;
	private final MetadataImporter metadataImporter;

	@ConstructorProperties({ "lciaCcomponent", "metadataImporter" })
	public LciaComponentImporter(final T lciaCcomponent, final MetadataImporter metadataImporter) {
		this.lciaCcomponent = lciaCcomponent;
		this.metadataImporter = metadataImporter;
	}

	@Override
	public T importFrom(final Pair<Sheet, Workbook> from) {
		// The sheet half fills the common component properties and the workbook half supplies both
		// recipes. The passed-in component is filled in place and returned.
		new DefaultComponentImporter(lciaCcomponent, metadataImporter).importFrom(from.first());
		setRecipe(RECIPE_IMPORTER.importFrom(from.second()));
		// Endpoint and midpoint units must be equal, or this throws IllegalArgumentException. The
		// component's unit is copied from the endpoint only after that.
		Preconditions.checkArgument(
				lciaCcomponent.getRecipeEndpoint().getUnit()
						.equals(lciaCcomponent.getRecipeMidpoint().getUnit()));
		lciaCcomponent.setUnit(lciaCcomponent.getRecipeEndpoint().getUnit());
		return lciaCcomponent;
	}

	private void setRecipe(final Pair<RecipeEndpoint, RecipeMidpoint> recipes) {
		lciaCcomponent.setRecipeEndpoint(recipes.first());
		lciaCcomponent.setRecipeMidpoint(recipes.second());
	}

}
