/*
 * Common type for all distance functionals, a branch of Functional.
 */
package org.util.functional.distance;

import org.util.functional.Functional;

public interface Distance extends Functional {

}
