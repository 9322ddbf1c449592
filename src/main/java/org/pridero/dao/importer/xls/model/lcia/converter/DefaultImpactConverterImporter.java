/*
 * Builds an ImpactConverter from the "Mid to end" sheet of a workbook, holding one conversion
 * value for each ReCiPe midpoint impact. The public importFrom looks up that sheet and checks that
 * its label column lists the RecipeMidpointImpact constants in order. It then reads the value
 * cells through the ImpactsImporter and pairs them by position with the impacts from
 * RecipeMidpointImpactUtils. Each cell's text is converted to the class given at construction and
 * stored in a new DefaultImpactConverter that carries the configured unit.
 */
package org.pridero.dao.importer.xls.model.lcia.converter;

import com.google.common.collect.ImmutableList;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import org.pridero.dao.importer.xls.model.lcia.recipe.ImpactsImporter;
import org.pridero.dao.importer.xls.model.lcia.recipe.RecipeUtils;
import org.pridero.model.lcia.converter.DefaultImpactConverter;
import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;
import org.util.algorithms.GenericArithmeticFactory;

public class DefaultImpactConverterImporter<T> implements ImpactConverterImporter<T> {

	public static final String SHEET_NAME = "Mid to end";

	/**
	 * Label column checked against the enum: 18 cells, so the first 18 RecipeMidpointImpact
	 * constants must appear here in ordinal order. This area is used for the check whatever area
	 * the ImpactsImporter reads.
	 */
	protected static final AreaReference IMPACT_AREA_REFERENCE = new AreaReference("A6:A23",
			SpreadsheetVersion.EXCEL97);

	private final Class<T> classType;
	private final String unit;
	private final ImpactsImporter impactsImporter;

	public DefaultImpactConverterImporter(final Class<T> classType, final String unit,
			final AreaReference areaReference) {
		this(classType, unit, new ImpactsImporter(areaReference));
	}

	public DefaultImpactConverterImporter(final Class<T> classType, final String unit,
			final ImpactsImporter impactsImporter) {
		this.classType = classType;
		this.unit = unit;
		this.impactsImporter = impactsImporter;
	}

	/**
	 * Impacts and cell values are matched by position, so the value area must list its cells in
	 * the same order as the impacts.
	 */
	private ImpactConverter<T> importFrom(final Iterable<RecipeMidpointImpact> impacts,
			final Iterable<String> values) {
		final ImpactConverter<T> converter = new DefaultImpactConverter<T>(unit,
				GenericArithmeticFactory.getGenericArithmetic(classType));
		for (final Pair<RecipeMidpointImpact, String> zip : IterUtil.zip(impacts, values)) {
			// ConvertUtils turns the cell text into classType, for example "2.5" into a Double
			// when classType is Double.class, and the cast gives it the converter's value type.
			converter.putConverter(zip.first(), classType.cast(ConvertUtils.convert(zip.second(),
					classType)));
		}
		return converter;
	}

	private ImpactConverter<T> importFrom(final Sheet sheet) {
		RecipeUtils.checkIsRecipe(RecipeMidpointImpact.class, IMPACT_AREA_REFERENCE, sheet);
		// copyOf reads every cell once into a list, because the ImpactsImporter returns a lazy
		// view that reads the sheet again on each pass.
		return importFrom(RecipeMidpointImpactUtils.getRecipeMidpointImpacts(),
				ImmutableList.copyOf(impactsImporter.importFrom(sheet)));
	}

	@Override
	public ImpactConverter<T> importFrom(final Workbook workbook) {
		return importFrom(workbook.getSheet(SHEET_NAME));
	}

}
