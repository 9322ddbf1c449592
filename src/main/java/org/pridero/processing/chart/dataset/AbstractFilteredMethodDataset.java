/*
 * Column keys are the impacts that pass the filter, fixed once at construction. Column lookups are
 * list index and indexOf calls. The key-based getValue turns both keys into indexes, through the
 * subclass's getRowIndex and this class's getColumnIndex, and then hands off to the index-based
 * getValue.
 */
package org.pridero.processing.chart.dataset;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Method;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.AbstractDataset;

/**
 * Category dataset whose columns are the method's impacts kept by the predicate, in the method's
 * order. Subclasses supply the rows and the values.
 */
public abstract class AbstractFilteredMethodDataset extends AbstractDataset implements CategoryDataset {

	private final Method method;
	private final List<Impact<?>> impacts;

	public AbstractFilteredMethodDataset(Method method, Predicate<Impact<?>> predicate) {
		this.method = method;
		// The inner copy snapshots the method's impacts, so later changes to the method leave the
		// columns as they are.
		this.impacts = ImmutableList.copyOf(Iterables.filter(ImmutableList.copyOf(method.getImpacts()), predicate));
	}

	public Method getMethod() {
		return method;
	}

	@Override
	public abstract Comparable getRowKey(int row);

	@Override
	public Comparable getColumnKey(int column) {
		return impacts.get(column);
	}

	@Override
	public int getColumnIndex(Comparable key) {
		// Returns -1 for an impact that the predicate dropped or that the method lacks.
		return impacts.indexOf(key);
	}

	@Override
	public List getColumnKeys() {
		return impacts;
	}

	@Override
	public int getColumnCount() {
		return impacts.size();
	}

	@Override
	public Number getValue(Comparable rowKey, Comparable columnKey) {
		// An unknown key gives index -1; in LciaContributionDataset that fails at the list lookup
		// with IndexOutOfBoundsException.
		return getValue(getRowIndex(rowKey), getColumnIndex(columnKey));
	}
}
