/*
 * Marker interface typed by the value type T, with no methods.
 */
package org.pridero.model.lcia;

public interface LciaCaracterization<T> {

}
