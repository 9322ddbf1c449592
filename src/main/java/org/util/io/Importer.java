package org.util.io;

public interface Importer<F, T> {

	T importFrom(F object);
}
