/*
 * Holds an element with its position; With.index fills both public, mutable fields.
 */
package org.util.iterator;

import java.beans.ConstructorProperties;

public class Indexed<T> {

	@ConstructorProperties({ "value", "index" })
	public Indexed(T value, int index) {
		this.value = value;
		this.index = index;
	}

	public T value;
	public int index;
}
