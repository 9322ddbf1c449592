/*
 * Marker subtype of ValidationSupport that adds no members of its own.
 */
package org.util.swing.jgoodies.validation;

public interface BeanValidationSupport2 extends ValidationSupport {
}
