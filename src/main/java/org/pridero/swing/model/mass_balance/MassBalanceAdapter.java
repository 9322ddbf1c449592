/*
 * Connects one mass balance model to the table panel. It keeps the model together with its
 * substances and rejections, and lazily creates a single table model that it reuses. Column header
 * groups come from that table model plus the units in the mass balance. Each column's renderer and
 * editor is chosen from what the table model says about that column. Rows are per-substance
 * adapters built on demand, each writing directly into the shared mass balance, and subclasses
 * replace the table model or extend the row list through the protected hooks.
 */
package org.pridero.swing.model.mass_balance;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.common.format.EmptyFormat;

import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.pridero.model.mass_balance.InputMass;
import org.pridero.model.mass_balance.MassBalance;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.RejectionMass;
import org.pridero.model.mass_balance.Substance;
import org.bitbucket.dollar.Dollar;
import org.jdesktop.swingx.table.ColumnGroup;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.math3.swing.BigRealTableCellEditor;
import org.util.math3.swing.BigRealTableCellRenderer;
import org.util.math3.text.BigRealFormatUtils;
import org.util.swing.guava.base.OptionalTableCellEditor;
import org.util.swing.guava.base.OptionalTableCellRenderer;

public class MassBalanceAdapter<T> {

	protected final MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>> massBalance;

	protected final Class<T> typeClass;

	protected final Rejection[] rejections;

	/**
	 * Private: subclasses reach the substances only through getSubstanceAdapterList.
	 */
	private final Substance[] substances;

	/**
	 * Passed to the table model when it is created, and read by subclasses that build their own
	 * table model.
	 */
	protected final boolean mutable;

	/** Lazily created table model, shared by subclasses. */
	protected MassBalanceTableModel<T> massBalanceTableModel;

	/**
	 * 
	 * Constructeur.
	 * @param massBalance
	 * @param typeClass
	 * @param rejections
	 * @param substances
	 * @param mutable
	 */
	public MassBalanceAdapter(final MassBalance<T, ? extends InputMass<T>, ? extends RejectionMass<T>> massBalance,
			final Class<T> typeClass, final Rejection[] rejections, final Substance[] substances,
			final boolean mutable) {
		super();
		this.massBalance = massBalance;
		this.typeClass = typeClass;
		this.rejections = rejections;
		this.substances = substances;
		this.mutable = mutable;
	}

	public ColumnGroup getInputColumnGroup(final TableColumnModel tableColumnModel) {
		// The input group is titled with the input mass's unit, while the rejection and sum groups
		// use the mass balance's rejection unit.
		return getMassBalanceTableModel().getInputColumnGroup(tableColumnModel, this.massBalance.getInput().getUnit());
	}

	public MassBalanceTableModel<T> getMassBalanceTableModel() {
		final MassBalanceTableModel<T> massBalanceTableModel;

		// The first call creates the model and keeps it. Later calls, and the column-group, editor
		// and renderer lookups, reuse it so they all describe one table. An override must store
		// into the same field to keep this.
		if (this.massBalanceTableModel != null) {
			massBalanceTableModel = this.massBalanceTableModel;
		} else {
			massBalanceTableModel = new MassBalanceTableModel<>(this.typeClass, this.rejections, this.mutable);
			this.massBalanceTableModel = massBalanceTableModel;
		}
		return massBalanceTableModel;
	}

	public String getName() {
		return this.massBalance.getName();
	}

	public ColumnGroup getRejectionColumnGroup(final TableColumnModel tableColumnModel) {
		return getMassBalanceTableModel().getRejectionColumnGroup(tableColumnModel,
				this.massBalance.getRejectionUnit());
	}

	protected List<SubstanceAdapter<T>> getSubstanceAdapterList() {
		// Lists.newArrayList copies the lazy transform into a mutable list. One adapter per
		// substance is created now, in array order, and subclasses may append to the list. An
		// empty substances array gives an empty list.
		return Lists.newArrayList(Iterables.transform(Dollar.$(this.substances), toSubstanceAdapter()));
	}

	/**
	 * @return the substanceAdapterSelectionInList
	 */
	public SelectionInList<SubstanceAdapter<T>> getSubstanceAdapterSelectionInList() {
		// Each call returns a new SelectionInList over a freshly built adapter list, so a caller
		// wanting one shared selection must keep the returned instance.
		return new SelectionInList<>(getSubstanceAdapterList());
	}

	public ColumnGroup getSumColumnGroup(final TableColumnModel tableColumnModel) {
		return getMassBalanceTableModel().getSumColumnGroup(tableColumnModel, this.massBalance.getRejectionUnit());
	}

	public TableCellEditor getTableCellEditor(final int column) {
		// Editable columns get a BigReal editor with an unsigned formatter, wrapped in
		// OptionalTableCellEditor. Other columns get null, which leaves the table's default editor
		// in place.
		return getMassBalanceTableModel().isColumnEditable(column) ? new OptionalTableCellEditor(
				new BigRealTableCellEditor(BigRealFormatterUtils.getUnsignedBigRealFormatter())) : null;
	}

	@SuppressWarnings("unchecked")
	public TableCellRenderer getTableCellRenderer(final int column) {
		// The substance column gets a substance renderer. Every other column formats BigReal
		// values with the default format, through EmptyFormat, which shows null as empty, wrapped
		// in OptionalTableCellRenderer.
		return getMassBalanceTableModel().isSubstanceColumn(column) ? new SubstanceTableCellRenderer()
				: new OptionalTableCellRenderer(new BigRealTableCellRenderer(new EmptyFormat(
						BigRealFormatUtils.getDefaultBigRealFormat())));
	}

	private Function<Substance, SubstanceAdapter<T>> toSubstanceAdapter() {
		return new Function<Substance, SubstanceAdapter<T>>() {

			@Override
			public SubstanceAdapter<T> apply(Substance from) {
				// Every row adapter shares this instance's rejections array and mass balance, so
				// column indexes and edits line up across rows.
				return new DefaultSubstanceAdapter<>(from, MassBalanceAdapter.this.rejections,
						MassBalanceAdapter.this.massBalance, MassBalanceAdapter.this.typeClass);
			}
		};
	}

}
