// Stand-in for edu.rice.cs.plt.iter.SizedIterable of the Rice PLT utilities library (no registry serves it).
package edu.rice.cs.plt.iter;

/** An iterable that can tell how many elements it yields. */
public interface SizedIterable<T> extends Iterable<T> {
	int size();
}
