/*
 * Checks that a column of label cells lists the constants of an enum in declaration order,
 * throwing at the first mismatch.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import com.google.common.base.Preconditions;

import org.pridero.dao.importer.xls.XlsUtils;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.util.iterator.Indexed;
import org.util.iterator.With;

public class RecipeUtils {

	public static <T extends Enum<T>> void checkIsRecipe(final Class<T> recipeType,
			final AreaReference area, final Sheet sheet) {
		// Each cell is paired with its position, which must equal the ordinal of the constant it
		// names.
		for (final Indexed<CellReference> cell : With.index(area.getAllReferencedCells())) {
			checkRecipeCell(getEnum(recipeType, cell.value, sheet), cell.index);
		}
	}

	public static <T extends Enum<T>> void checkRecipeCell(final Enum<T> enumValue, final int index) {
		// Throws IllegalArgumentException naming the constant, its ordinal and the position.
		Preconditions.checkArgument(enumValue.ordinal() == index, "enum(%s) ordinal(%s) index(%s)", enumValue,
				enumValue.ordinal(), index);
	}

	public static <T extends Enum<T>> Enum<T> getEnum(final Class<T> recipeType,
			final CellReference cell, final Sheet sheet) {
		// Label text is upper-cased and its spaces turned into underscores, so "Water depletion"
		// gives WATER_DEPLETION; Enum.valueOf throws IllegalArgumentException when no constant has
		// that name.
		return Enum.valueOf(recipeType, XlsUtils.cell(sheet, cell).getStringCellValue().toUpperCase()
				.replace(' ', '_'));
	}

}
