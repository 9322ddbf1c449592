// Stand-in for edu.rice.cs.plt.iter.ReadOnlyIterator of the Rice PLT utilities library (no registry serves it).
package edu.rice.cs.plt.iter;

import java.util.Iterator;

/** An iterator whose remove() is not supported. */
public abstract class ReadOnlyIterator<T> implements Iterator<T> {

	@Override
	public void remove() {
		throw new UnsupportedOperationException("read-only iterator");
	}
}
