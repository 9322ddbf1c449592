/*
 * Adapts simplified LCIA results to a JFreeChart category dataset. Each row is one
 * SimplifiedSanitationLcia, each column a RecipeMidpointImpact, and each cell is that row's value
 * for that impact. The constructor negates the first row's impacts, orders every midpoint impact
 * by the values of the first two rows, then keeps those the predicate accepts. Lookups by key go
 * through indexOf to the index-based getters.
 */
package org.ixnora.swing.decision.simplified.jfree;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.util.List;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpactUtils;
import org.ixnora.decision.simplified.lcia.SimplifiedSanitationLcia;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.apache.commons.math3.util.BigReal;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.AbstractDataset;

public class SimplifiedDataset extends AbstractDataset implements CategoryDataset {

	/**
	 * Not final because the sorted list is replaced by its filtered copy in the constructor.
	 */
	private List<RecipeMidpointImpact> impacts;

	private final List<SimplifiedSanitationLcia> simplifiedSanitationLcias;

	public SimplifiedDataset(final Iterable<SimplifiedSanitationLcia> sanitationLcias) {
		this(sanitationLcias, Predicates.<Impact<?>> alwaysTrue());
	}

	public SimplifiedDataset(final Iterable<SimplifiedSanitationLcia> simplifiedSanitationLcias, final Predicate<Impact<?>> predicate) {
		// Needs at least two entries, since get(0) here and get(1) in initializeImpacts throw
		// otherwise. The copy holds the same objects, so the negation below changes the caller's
		// first entry too, and a second dataset over it would flip those signs back.
		this.simplifiedSanitationLcias = ImmutableList.copyOf(simplifiedSanitationLcias);
		this.simplifiedSanitationLcias.get(0).negateImpacts();

		// Sorting runs after the negation, so the sort keys see the first row's values already
		// negated.
		initializeImpacts();
		impacts = ImmutableList.copyOf(Iterables.filter(impacts, predicate));
	}

	@Override
	public int getColumnCount() {
		return impacts.size();
	}

	@Override
	public int getColumnIndex(final Comparable key) {
		// A key that is not a column gives -1, so keys passed to getValue must be among the
		// columns.
		return impacts.indexOf(key);
	}

	@Override
	public RecipeMidpointImpact getColumnKey(final int column) {
		return impacts.get(column);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RecipeMidpointImpact> getColumnKeys() {
		return ImmutableList.copyOf(impacts);
	}

	@Override
	public int getRowCount() {
		return simplifiedSanitationLcias.size();
	}

	@Override
	public int getRowIndex(final Comparable key) {
		return simplifiedSanitationLcias.indexOf(key);
	}

	@Override
	public SimplifiedSanitationLcia getRowKey(final int row) {
		return simplifiedSanitationLcias.get(row);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<SimplifiedSanitationLcia> getRowKeys() {
		return ImmutableList.copyOf(simplifiedSanitationLcias);
	}

	@Override
	public Number getValue(final Comparable rowKey, final Comparable columnKey) {
		return getValue(getRowIndex(rowKey), getColumnIndex(columnKey));
	}

	@Override
	public Number getValue(final int row, final int column) {
		// Relies on every row key being a SanitationLcia and every column key an Impact.
		return getValue((SanitationLcia) getRowKey(row), (Impact<?>) getColumnKey(column));
	}

	private Number getValue(final SanitationLcia sanitationLcia, final Impact<?> impact) {
		return sanitationLcia.get(impact).bigDecimalValue();
	}

	@SuppressWarnings("unchecked")
	private void initializeImpacts() {
		// The sort key is the first row's value, or the second row's when the first equals
		// BigReal.ZERO. Reversed natural order puts the largest key first, so a key of 2 from the
		// second row comes before a key of -3 from the first.
		impacts = Ordering.natural().reverse() //
		        .onResultOf(new Function<RecipeMidpointImpact, BigReal>() {

			        @Override
			        public BigReal apply(final RecipeMidpointImpact impact) {
				        BigReal impact0 = simplifiedSanitationLcias.get(0).get(impact);
				        BigReal impact1 = simplifiedSanitationLcias.get(1).get(impact);

				        return impact0.equals(BigReal.ZERO) ? impact1 : impact0;
			        }
		        }).immutableSortedCopy(RecipeMidpointImpactUtils.getRecipeMidpointImpacts());
	}

}
