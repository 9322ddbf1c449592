/*
 * Combines the commit/flush action view and the OK/Cancel action view in one type.
 */
package org.util.swing.jgoodies.action;

import org.util.swing.action.OkCancelActionSupport;

public interface OkCancelTriggerableActionSupport extends TriggerableActionSupport, OkCancelActionSupport {

}
