/*
 * Functional type for minimum, dispatched through FunctionalVisitor.
 */
package org.util.functional.minimum;

import org.util.functional.Functional;

public interface Minimum extends Functional {

}
