/*
 * Contract to export an object of any type F, given a value of type T.
 */
package org.util.io;

public interface Exporter2<T> {

	<F> void exportTo(F object, T format);
}
