/*
 * Named normalization that a Method can list. It exposes only its name.
 */
package org.pridero.model.lcia;

public interface Normalization {

	String getName();
}
