/*
 * Describes an impact category whose instances are comparable to their own implementing type.
 */
package org.pridero.model.lcia;

public interface Impact<T> extends Comparable<T> {

	String getDescription();

	String getName();

	String getPropertyName();

	String getUnit();

}
