package org.util.io;

public interface InputImporter<F> {

	void importFrom(F source);
}
