package org.ixnora.swing.model.site;

import javax.swing.Action;

/**
 * The {@code SiteMethodAdapter} interfaces defines
 * the contracts for providing an action that represent an adapter for a method
 * for a site component to be access by a Swing GUI.
 */
public interface SiteMethodAdapter {

    /**
     * Buttons take their text and enabled state from this action.
     */
    Action getAction();
}
