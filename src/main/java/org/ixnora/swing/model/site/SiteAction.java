package org.ixnora.swing.model.site;

import javax.swing.Action;

import org.ixnora.model.site.Site;
import org.util.swing.action.ActionDecorator;

/**
 * This {@code SiteAction} class extends the {@code ActionDecorator} class
 * in order to add the {@code Site} name to the decorated action's name.
 */
public class SiteAction extends ActionDecorator {

    /**
     *
     * @param action the {@code Action} this {@code SiteAction} decorates
     * @param site the {@code Site} whose name is appended to the action name
     */
    public SiteAction(Action action, Site site) {
        super(action);
        // The label is the decorated name, a space, then the site name: names "X" and "Y" give "X
        // Y". A null name is formatted as the text null. The name is set once, here.
        this.putValue(Action.NAME, String.format("%s %s", getValue(Action.NAME), site.getName()));
    }
}
