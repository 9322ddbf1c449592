/*
 * Mass balance adapter variant that ends its rows with a total. It swaps in the element table
 * model, which refuses edits on its last row, and appends a summing adapter after the
 * per-substance ones.
 */
package org.pridero.swing.model.mass_balance;

import java.util.List;

import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.RejectionMass;
import org.pridero.model.mass_balance.Substance;

/**
 * @param <T>
 *            type paramètre.
 * 
 */
public class ElementMassBalanceAdapter<T> extends MassBalanceAdapter<T> {

	public ElementMassBalanceAdapter(final MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>> massBalance, final Class<T> typeClass,
			final Rejection[] rejections, final Substance[] substances, final boolean mutable) {
		super(massBalance, typeClass, rejections, substances, mutable);
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.MassBalanceAdapter#getMassBalanceTableModel()
	 */
	@Override
	public MassBalanceTableModel<T> getMassBalanceTableModel() {
		final MassBalanceTableModel<T> massBalanceTableModel;

		// The model is created on the first call and kept in the shared field. The base class's
		// column-group, editor and renderer lookups call this override, so they all use this same
		// element model.
		if (this.massBalanceTableModel != null) {
			massBalanceTableModel = this.massBalanceTableModel;
		} else {
			massBalanceTableModel = new ElementMassBalanceTableModel<>(this.typeClass, this.rejections, this.mutable);
			this.massBalanceTableModel = massBalanceTableModel;
		}
		return massBalanceTableModel;
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.mass_balance.MassBalanceAdapter#getSubstanceAdapterList()
	 */
	@Override
	protected List<SubstanceAdapter<T>> getSubstanceAdapterList() {
		// The base list is a fresh ArrayList on every call, so appending to it is allowed. The
		// total adapter always goes last, after one adapter per substance.
		final List<SubstanceAdapter<T>> substanceAdapters = super.getSubstanceAdapterList();
		substanceAdapters.add(new ElementSumSubstanceAdapter<T>(this.rejections, this.massBalance, this.typeClass));
		return substanceAdapters;
	}
}
