/*
 * Functional type for maximum, dispatched through FunctionalVisitor.
 */
package org.util.functional.maximum;

import org.util.functional.Functional;

public interface Maximum extends Functional {

}
