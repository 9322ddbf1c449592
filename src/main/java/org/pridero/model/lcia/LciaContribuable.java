/*
 * Anything that can supply its Lcia result for a given Method.
 */
package org.pridero.model.lcia;

public interface LciaContribuable<T> {

	Lcia<T> getLcia(Method method);
}
