/*
 * Tests the LCIA editing adapter on the ReCiPe endpoint impacts, built and bound to a panel by
 * open in the same way the dialog is built. An edited impact value stays in the adapter until OK,
 * and after OK and release it is in the LCIA. When the adapter is opened with mutable set to
 * false, the OK button is disabled. A second test empties a value cell in the table and checks
 * that the renderer shows empty text.
 */
package org.pridero.swing.model.lcia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.apache.commons.math3.util.BigReal;
import org.junit.Test;
import org.pridero.model.lcia.Impact;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.util.awt.ContainerUtils;
import org.util.math3.algorithms.Math3Arithmetic;

/** The impact table of one method, through the adapter and panel MethodAction builds. */
public class LciaAdapterTest {

	static {
		// Runs once when the class loads, ahead of every test.
		Math3Arithmetic.initializeMath3Arithmetic();
	}

	private static LciaAdapter<BigReal> open(final BigRealRecipeEndpoint lcia, final boolean mutable) {
		final LciaAdapter<BigReal> adapter = new LciaAdapter<>(lcia, BigRealRecipeMethod.RECIPE_END_POINT.getImpacts(),
				mutable);
		// Binding the panel inside open means every test sees the adapter wired as the dialog
		// wires it.
		new JPanelLcia<>(BigReal.class).bind(adapter);
		return adapter;
	}

	@Test
	public void anImpactValueReachesTheLciaOnOkOnlyWhenTheComponentIsMutable() {
		final BigRealRecipeEndpoint lcia = new BigRealRecipeEndpoint();
		final Impact<?> first = BigRealRecipeMethod.RECIPE_END_POINT.getImpacts()[0];
		final BigReal before = lcia.get(first);

		LciaAdapter<BigReal> adapter = open(lcia, true);
		adapter.getImpactAdapters().getElementAt(0).setValue(new BigReal("5.5"));
		assertEquals(before, lcia.get(first));
		((JButton) adapter.getOptions()[0]).doClick();
		adapter.release();
		assertEquals(new BigReal("5.5"), lcia.get(first));

		adapter = open(lcia, false);
		// The LCIA now holds 5.5, but a non-mutable adapter offers no usable OK.
		assertFalse(((JButton) adapter.getOptions()[0]).isEnabled());
		adapter.release();
	}

	@Test
	public void anEmptiedImpactValueShowsAnEmptyCell() {
		final JPanelLcia<BigReal> panel = new JPanelLcia<>(BigReal.class);
		panel.bind(new LciaAdapter<>(new BigRealRecipeEndpoint(), BigRealRecipeMethod.RECIPE_END_POINT.getImpacts(), true));
		final JTable table = ContainerUtils.getFirstComponentInContainer(panel, JTable.class);
		// The null is set through the table's own value column, as a user clearing the cell would.
		table.setValueAt(null, 0, LciaTableModel.VALUE_COLUMN);
		final int column = LciaTableModel.VALUE_COLUMN;
		// The cast assumes the renderer is a JLabel; an emptied value renders as "", not as
		// "null".
		assertEquals("", ((JLabel) table.prepareRenderer(table.getCellRenderer(0, column), 0, column)).getText());
	}
}
