/*
 * Functional type for mean, dispatched through FunctionalVisitor.
 */
package org.util.functional.mean;

import org.util.functional.Functional;

public interface Mean extends Functional {

}
