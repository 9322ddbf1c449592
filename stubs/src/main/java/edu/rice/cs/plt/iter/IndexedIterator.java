// Stand-in for edu.rice.cs.plt.iter.IndexedIterator of the Rice PLT utilities library (no registry serves it).
package edu.rice.cs.plt.iter;

import java.util.NoSuchElementException;

/** Yields get(0) .. get(size() - 1); size() is asked again at each step. */
public abstract class IndexedIterator<T> extends ReadOnlyIterator<T> {

	private int index = 0;

	protected abstract int size();

	protected abstract T get(int index);

	@Override
	public boolean hasNext() {
		return index < size();
	}

	@Override
	public T next() {
		if (!hasNext())
			throw new NoSuchElementException();
		return get(index++);
	}
}
