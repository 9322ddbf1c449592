/*
 * For every ReCiPe method, builds the operation, sludge and site detail datasets of one scenario.
 * For the first two it checks the row counts and that each column's rows add up to the LCIA the
 * matching contribuable computes. For the site chart it checks the row count and the first line of
 * the chart title.
 */
package org.ixnora.swing.processing.detail;

import static org.junit.Assert.assertEquals;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.dao.IxnoraDaoUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.Sanitations;
import org.ixnora.processing.model.sanitation.contribuable.treatment.DefaultSludgeLcia;
import org.ixnora.processing.model.sanitation.contribuable.treatment.OperationLciaContribuable;
import org.ixnora.processing.model.sanitation.contribuable.treatment.SludgeLciaContribuable;
import org.ixnora.swing.processing.detail.operation.OperationAdapter;
import org.ixnora.swing.processing.detail.site.SiteAdapter;
import org.ixnora.swing.processing.detail.sludge.SludgeAdapter;
import org.jfree.data.category.CategoryDataset;
import org.junit.BeforeClass;
import org.junit.Test;
import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;

/**
 * The three detail charts of a scenario tab. Their bars stack the parts of one contribution of
 * the scenario, so each column must add up to that contribution.
 */
public class DetailAdaptersTest {

	@BeforeClass
	public static void initialize() throws Exception {
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
		IxnoraDaoUtils.initializeIxnoraDao();
	}

	/**
	 * For each column, adds up every row and compares the sum with the expected LCIA for the
	 * column's impact key. Example: rows 2.0, 3.0 and -1.0 sum to 4.0. The tolerance is one part
	 * in a billion of the absolute value, so a zero value must be matched exactly.
	 */
	private static void assertColumnsSumTo(final Lcia<BigReal> expected, final CategoryDataset dataset) {
		for (int column = 0; column < dataset.getColumnCount(); column++) {
			double sum = 0;
			for (int row = 0; row < dataset.getRowCount(); row++) {
				sum += dataset.getValue(row, column).doubleValue();
			}
			final double value = expected.get((Impact<?>) dataset.getColumnKey(column)).doubleValue();
			assertEquals(dataset.getColumnKey(column).toString(), value, sum, Math.abs(value) * 1e-9);
		}
	}

	@Test
	public void detailChartsStackTheScenarioParts() throws Exception {
		final Sanitation sanitation = Sanitations.sanitation1();
		for (final Method method : BigRealRecipeMethod.values()) {
			final CategoryDataset operation = new OperationAdapter(sanitation, method).getDataset();
			// Three stacked rows, and one column per impact of the method.
			assertEquals(3, operation.getRowCount());
			assertEquals(method.getImpacts().length, operation.getColumnCount());
			assertColumnsSumTo(new OperationLciaContribuable(sanitation).getLcia(method), operation);

			final CategoryDataset sludge = new SludgeAdapter(sanitation, method).getDataset();
			// Nine rows, checked against the sludge contribution computed with a
			// DefaultSludgeLcia.
			assertEquals(9, sludge.getRowCount());
			assertColumnsSumTo(new SludgeLciaContribuable(sanitation, new DefaultSludgeLcia()).getLcia(method), sludge);

			final SiteAdapter site = new SiteAdapter(sanitation, method);
			assertEquals(2, site.getDataset().getRowCount());
			// Only the title's first line is compared; it is split on newlines.
			assertEquals("Détail sur site / hors site des impacts totaux de \"name 1\"", site.getTitle().getText().split("\n")[0]);
		}
	}
}
