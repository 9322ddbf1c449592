/*
 * Supplies the actions behind the operation, sludge and site detail buttons.
 */
package org.ixnora.swing.processing.detail;

import javax.swing.Action;

public interface DetailAdapter {

    Action getOperationAction();

    Action getSludgeAction();

    Action getSiteAction();
}
