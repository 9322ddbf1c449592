package org.pridero.swing.model.mass_balance;

import org.pridero.model.mass_balance.Rejection;

/**
 * @param <T>
 *            type paramètre.
 * 
 */
public class ElementMassBalanceTableModel<T> extends MassBalanceTableModel<T> {

	public ElementMassBalanceTableModel(Class<T> typeClass, Rejection[] rejections,
			boolean mutable) {
		super(typeClass, rejections, mutable);
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.MassBalanceTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		// The totals row is never editable, whatever the base rule says.
		return !isSumRow(row) && super.isCellEditable(row, col);
	}

	/**
	 * @param row
	 *            row index
	 * @return true if the row is the last one, holding the totals
	 */
	private boolean isSumRow(int row) {
		// With no rows this compares against -1, so no row matches.
		return row == getRowCount() - 1;
	}

}
