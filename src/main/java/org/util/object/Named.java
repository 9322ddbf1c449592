/*
 * Object exposing a name.
 */
package org.util.object;

public interface Named {

	public String getName();

}
