/*
 * Filters the column keys of a wrapped JFree category dataset through a Guava predicate. Each
 * column index or key of the filtered list is mapped back to a key of the wrapped dataset, while
 * row indexes and keys go to the wrapped dataset unchanged.
 */
package org.util.jfree.data.category;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.jfree.data.UnknownKeyException;
import org.jfree.data.category.CategoryDataset;

/**
 * View of a dataset that keeps only the columns whose key the predicate accepts; rows are
 * unchanged. The columns are worked out again on every call, so the view follows the dataset.
 */
public class CategoryDatasetColumnPredicate<K> extends CategoryDatasetDecorator {

    private final Predicate<? super K> columnPredicate;

    public CategoryDatasetColumnPredicate(CategoryDataset categoryDataset, Predicate<? super K> columnPredicate) {
        super(categoryDataset);
        this.columnPredicate = columnPredicate;
    }

    /**
     * Filters the keys in the wrapped dataset's order into an immutable list. For example, keys
     * [A, B, C] with a predicate accepting A and C give [A, C], so column 1 is C. Every call
     * filters all keys again.
     */
    @SuppressWarnings("unchecked")
    private List<Comparable> columnKeys() {
        return ImmutableList.copyOf(Iterables.filter((List<Comparable>) getCategoryDataset().getColumnKeys(),
                (Predicate<Comparable>) columnPredicate));
    }

    @Override
    public int getColumnCount() {
        return columnKeys().size();
    }

    @Override
    public int getColumnIndex(Comparable key) {
        // Gives -1 both for a key the predicate rejects and for one the dataset lacks.
        return columnKeys().indexOf(key);
    }

    @Override
    public Comparable getColumnKey(int column) {
        // A column outside 0 to getColumnCount() - 1 throws IndexOutOfBoundsException.
        return columnKeys().get(column);
    }

    @Override
    public List getColumnKeys() {
        return columnKeys();
    }

    @Override
    public Number getValue(int row, int column) {
        // The filtered index differs from the wrapped one, so it is turned into its key and the
        // value is read by keys.
        return getCategoryDataset().getValue(getCategoryDataset().getRowKey(row), getColumnKey(column));
    }

    @Override
    public Number getValue(Comparable rowKey, Comparable columnKey) {
        // A rejected key counts as unknown even when the wrapped dataset holds it.
        if (getColumnIndex(columnKey) < 0)
            throw new UnknownKeyException("Unknown columnKey: " + columnKey);
        return getCategoryDataset().getValue(rowKey, columnKey);
    }
}
