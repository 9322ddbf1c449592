package org.util.io;

public interface OutputImporter<T> {
	
	T importFrom();
}
