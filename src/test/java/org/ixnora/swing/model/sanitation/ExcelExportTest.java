/*
 * Exports one scenario analysis and one two-scenario comparison to Excel files in a temporary
 * folder, through ExcelExporterFileFilter, and reads them back with POI. For the analysis it
 * checks the file name, the sheet count and layout, and that each impact row's cells add up to the
 * scenario's total LCIA. For the comparison it checks the number of sheets and the scenario name
 * on the second scenario's sheet.
 */
package org.ixnora.swing.model.sanitation;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;

import java.io.File;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.ixnora.dao.IxnoraDaoUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.contribution.IxnoraContribution;
import org.ixnora.processing.model.sanitation.SanitationProcessing;
import org.ixnora.processing.model.sanitation.compare.contribution.SanitationCompareProcessing;
import org.ixnora.processing.model.sanitation.contribuable.SanitationLciaContribuable;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.pridero.model.lcia.Impact;
import org.pridero.model.math3.bigreal.BigRealDoubleConverter;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.processing.export.compare.excel.ExcelCompareFileExporter;
import org.pridero.processing.export.excel.ExcelFileExporter;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;
import org.util.swing.filechooser.filter.export.excel.ExcelExporterFileFilter;

/**
 * "Export Excel" of a scenario tab and of a comparison tab, with the exporters built as
 * SanitationActions builds them, written through the file filter the save dialog uses.
 */
public class ExcelExportTest {

	/**
	 * The rule gives each test a fresh directory and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void initialize() throws Exception {
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
		IxnoraDaoUtils.initializeIxnoraDao();
	}

	/**
	 * appendExtension adds the filter's extension, so "name 1" becomes "name 1.xls", and exportTo
	 * writes the workbook there.
	 */
	private File export(final ExcelExporterFileFilter filter, final String name) throws Exception {
		final File file = filter.appendExtension(new File(folder.getRoot(), name));
		filter.exportTo(file);
		return file;
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void analysisAndComparisonAreExported() throws Exception {
		final Sanitation first = Sanitations.sanitation1();
		final Sanitation second = Sanitations.sanitation2();

		// The control is set to ReCiPe midpoint with only the sanitation contribution.
		final SanitationProcessing processing = new SanitationProcessing(first);
		processing.getControl().setMethod(BigRealRecipeMethod.RECIPE_MID_POINT);
		processing.getControl().setContributions(ImmutableList.of(IxnoraContribution.SANITATION));
		final File analysis = export(new ExcelExporterFileFilter(new ExcelFileExporter(first.getName(), processing.getLciaContributions(),
				new BigRealDoubleConverter())), first.getName());
		assertEquals("name 1.xls", analysis.getName());

		final Workbook workbook = WorkbookFactory.create(analysis);
		// The workbook has one sheet per method even though the control selects only midpoint.
		assertEquals(BigRealRecipeMethod.values().length, workbook.getNumberOfSheets());
		// Layout read below: row 0, cell 0 holds the scenario name, row 2, cell 1 a column header,
		// and impact rows start at row 3 in getImpacts order.
		final Sheet sheet = workbook.getSheet(BigRealRecipeMethod.RECIPE_MID_POINT.getName());
		assertEquals("name 1", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("Réseau(x) de collecte", sheet.getRow(2).getCell(1).getStringCellValue());
		final Impact<?>[] impacts = BigRealRecipeMethod.RECIPE_MID_POINT.getImpacts();
		for (int i = 0; i < impacts.length; i++) {
			// The leaf columns of an impact row add up to the scenario's impact.
			final Row row = sheet.getRow(3 + i);
			double sum = 0;
			// getLastCellNum is one past the last cell index, so the loop covers cell 1 to the
			// cell before the last; with lastCellNum 6 it sums cells 1 to 4, leaving out label
			// cell 0 and cell 5.
			for (int column = 1; column < row.getLastCellNum() - 1; column++) {
				sum += row.getCell(column).getNumericCellValue();
			}
			final double total = new SanitationLciaContribuable(first).getLcia(BigRealRecipeMethod.RECIPE_MID_POINT).get(impacts[i]).doubleValue();
			// The tolerance is relative, one part in a billion of the total.
			assertEquals(impacts[i].getName(), total, sum, total * 1e-9);
		}

		final SanitationCompareProcessing compare = new SanitationCompareProcessing(ImmutableList.of(first, second));
		compare.getControl().setMethod(BigRealRecipeMethod.RECIPE_MID_POINT);
		compare.getControl().setContributions(ImmutableList.of(IxnoraContribution.SANITATION));
		final Workbook comparison = WorkbookFactory.create(export(new ExcelExporterFileFilter(new ExcelCompareFileExporter(
				compare.getLciaCompareContributions(), new BigRealDoubleConverter())), "name 1 vs name 2"));
		// The comparison has two sheets per method, one per scenario, named "Scénario n - " plus
		// the method name.
		assertEquals(2 * BigRealRecipeMethod.values().length, comparison.getNumberOfSheets());
		assertEquals("name 2", comparison.getSheet("Scénario 2 - ReCiPe Midpoint").getRow(0).getCell(0).getStringCellValue());
	}
}
