/*
 * Object exposing an identifier of type ID.
 */
package org.util.object;

public interface Identifiable<ID> {

	public ID getId();

}
