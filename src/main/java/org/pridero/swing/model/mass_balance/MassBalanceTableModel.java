/*
 * Presents a list of SubstanceAdapter rows as a Swing table with a fixed column layout: two input
 * columns (input value, then substance), one column per rejection named after it, then two sum
 * columns (substance, then total). The column index alone decides which adapter getter or setter a
 * cell uses: indices 0 and 1 are input, the last two are sums, and each index between is rejection
 * j = index − 2. The three column-group methods group these same ranges under headers that show
 * the unit. Value cells hold Optional values of typeClass, and edits write back through the
 * adapter.
 */
package org.pridero.swing.model.mass_balance;

import static org.bitbucket.dollar.Dollar.$;
import static org.bitbucket.dollar.Ranges.upto;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.adapter.AbstractTableAdapter;

import javax.measure.unit.Unit;
import javax.swing.table.TableColumnModel;

import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.Substance;
import org.jdesktop.swingx.plaf.HiddenTableCellHeaderRenderer;
import org.jdesktop.swingx.table.ColumnGroup;

@SuppressWarnings("serial")
public class MassBalanceTableModel<T> extends AbstractTableAdapter<SubstanceAdapter<T>> {

	/**
	 * Class reported for every non-substance cell: column 0, each rejection column and the Total
	 * column.
	 */
	private final Class<T> typeClass;
	/**
	 * When false, isCellEditable returns false for every cell, so the table is read-only.
	 */
	private final boolean mutable;

	public MassBalanceTableModel(Class<T> typeClass, Rejection[] rejections, boolean mutable) {
		// Names are fixed at construction; with rejections A and B the columns are Entrée,
		// Substance, A, B, Substance, Total, so the count is 6 and the sum columns are 4 and 5.
		super(columnNames(rejections));
		this.typeClass = typeClass;
		this.mutable = mutable;
	}
	
	private static String[] columnNames(Rejection[] rejections) {
		return Iterables.toArray(Iterables.concat(inputColumnNames(), rejectionColumnNames(rejections), sumColumnNames()), String.class);
	}
	
	private static Iterable<String> inputColumnNames() {
		return com.google.common.collect.Lists.newArrayList("Entrée", "Substance");
	}
	
	private static Iterable<String> rejectionColumnNames(Rejection[] rejections) {
		// Rejection columns follow the array order, which is also the index j later passed to
		// getRejection and setRejection.
		return Iterables.transform($(rejections), toName());
	} 
	
	private static Iterable<String> sumColumnNames() {
		return com.google.common.collect.Lists.newArrayList("Substance", "Total");
	} 
	
	private static Function<Rejection, String> toName() {
		return new Function<Rejection, String>() {
			public String apply(Rejection rejection) {
				return rejection.getName();
			}
		};
	}

	@Override
	public Class<?> getColumnClass(int c) {
		if (isInputColumn(c))
			return getInputColumnClass(c);
		if (isSumColumn(c))
			return getSumColumnClass(c);
		return typeClass;
	}

	private Class<?> getInputColumnClass(int columnIndex) {
		return isInputSubstanceColumn(columnIndex) ? Substance.class : typeClass;
	}

	public ColumnGroup getInputColumnGroup(TableColumnModel columnModel, Unit<?> unit) {
		ColumnGroup columnGroup = new ColumnGroup(String.format("Entrées STEP (%s)", unit));
		// Columns are fetched by their position in the column model, so this grouping matches the
		// model layout only while view columns are in model order.
		columnGroup.add(columnModel.getColumn(0));
		columnModel.getColumn(0).setHeaderRenderer(new HiddenTableCellHeaderRenderer());
		columnGroup.add(columnModel.getColumn(1));
		columnModel.getColumn(1).setHeaderRenderer(new HiddenTableCellHeaderRenderer());
		return columnGroup;
	}

	private Object getInputValueAt(SubstanceAdapter<T> adapter, int columnIndex) {
		return isInputSubstanceColumn(columnIndex) ? adapter.getSubstance() : adapter.getInput();
	}

	public ColumnGroup getRejectionColumnGroup(TableColumnModel columnModel, Unit<?> unit) {
		ColumnGroup columnGroup = new ColumnGroup(String.format("Emissions (%s)", unit));
		// Each index of the column model is tested against the model's own ranges, so the same
		// ordering precondition as the input group applies.
		for (int columnIndex : upto(columnModel.getColumnCount())) {
			if (isRejectionColumn(columnIndex))
				columnGroup.add(columnModel.getColumn(columnIndex));
		}
		return columnGroup;
	}

	private Object getRejectionValueAt(SubstanceAdapter<T> adapter, int columnIndex) {
		// Rejection j sits at column j + 2; with two rejections, column 3 reads getRejection(1).
		return adapter.getRejection(columnIndex - 2);
	}

	private Class<?> getSumColumnClass(int columnIndex) {
		return isSumSubstanceColumn(columnIndex) ? Substance.class : typeClass;
	}

	public ColumnGroup getSumColumnGroup(TableColumnModel columnModel, Unit<?> unit) {
		ColumnGroup columnGroup = new ColumnGroup(String.format("Total émissions (%s)", unit));
		// getColumnCount is the model's count, used here to address the last two view columns.
		columnGroup.add(columnModel.getColumn(getColumnCount() - 2));
		columnModel.getColumn(getColumnCount() - 2).setHeaderRenderer(new HiddenTableCellHeaderRenderer());
		columnGroup.add(columnModel.getColumn(getColumnCount() - 1));
		columnModel.getColumn(getColumnCount() - 1).setHeaderRenderer(new HiddenTableCellHeaderRenderer());
		return columnGroup;
	}

	private Object getSumValueAt(SubstanceAdapter<T> adapter, int columnIndex) {
		return isSumSubstanceColumn(columnIndex) ? adapter.getSubstance() : adapter.getSum();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		return getValueAt(getRow(rowIndex), columnIndex);
	}

	private Object getValueAt(SubstanceAdapter<T> adapter, int columnIndex) {
		if (isInputColumn(columnIndex))
			return getInputValueAt(adapter, columnIndex);
		if (isSumColumn(columnIndex))
			return getSumValueAt(adapter, columnIndex);
		return getRejectionValueAt(adapter, columnIndex);
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Short-circuiting matters: isColumnEditable filters out the substance and sum columns
		// before isPresent casts the value to Optional, which a Substance is not. An absent value
		// is never editable, so a cell cannot go from absent to present through the table.
		return mutable && isColumnEditable(col) && isPresent(getValueAt(row, col));
	}

	public boolean isColumnEditable(int columnIndex) {
		// Column 0 and every rejection column are editable; column 1 and the last two columns are
		// not.
		return !isInputSubstanceColumn(columnIndex) && !isSumColumn(columnIndex);
	}

	private boolean isInputColumn(int columnIndex) {
		return columnIndex < 2;
	}
	
	private boolean isInputSubstanceColumn(int columnIndex) {
		return columnIndex == 1;
	}
	
	private boolean isPresent(Object value) {
		return ((Optional<?>) value).isPresent();
	}

	private boolean isRejectionColumn(int columnIndex) {
		return !isInputColumn(columnIndex) && !isSumColumn(columnIndex);
	}

	public boolean isSubstanceColumn(int columnIndex) {
		return isInputSubstanceColumn(columnIndex) || isSumSubstanceColumn(columnIndex);
	}

	private boolean isSumColumn(int columnIndex) {
		// With 6 columns, indices 4 and 5 count as sum columns; with no rejections the count is 4,
		// and columns 2 and 3 are the sums.
		return columnIndex >= getColumnCount() - 2;
	}

	private boolean isSumSubstanceColumn(int columnIndex) {
		return columnIndex == getColumnCount() - 2;
	}

	private void setInputValueAt(SubstanceAdapter<T> adapter, Object value) {
		adapter.setInput((Optional<T>) value);
	}

	private void setRejectionValueAt(SubstanceAdapter<T> adapter, Object value, int col) {
		adapter.setRejection((Optional<T>) value, col - 2);
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		setValueAt(getRow(row), value, col);
		// A full data-changed event makes every cell, including Total, be re-read from the
		// adapters after the write.
		fireTableDataChanged();
	}

	private void setValueAt(SubstanceAdapter<T> adapter, Object value, int col) {
		// Every non-input column is treated as a rejection; when editing goes through a JTable,
		// isCellEditable keeps substance and sum columns from reaching here, so the input branch
		// only sees column 0.
		if (isInputColumn(col))
			setInputValueAt(adapter, value);
		else
			setRejectionValueAt(adapter, value, col);
	}
}
