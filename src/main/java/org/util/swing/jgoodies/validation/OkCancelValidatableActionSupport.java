/*
 * Marker subtype of OkCancelActionSupport that adds no members of its own.
 */
package org.util.swing.jgoodies.validation;

import org.util.swing.action.OkCancelActionSupport;

public interface OkCancelValidatableActionSupport extends OkCancelActionSupport {
}
