/*
 * Exposes one Swing Action for a single site and method pairing. The package-private constructor
 * wraps a MethodAction in a SiteAction, which appends the site name to the action's name, while
 * the public constructor stores any given Action unchanged.
 */
package org.ixnora.swing.model.site;

import java.beans.ConstructorProperties;

import javax.swing.Action;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.swing.model.lcia.MethodAction;
import org.ixnora.model.site.LciaSiteComponent;
import org.ixnora.model.site.Site;

/**
 * This is the default implementation of {@code SiteMethodAdapter}
 */
public class DefaultSiteMethodAdapter<T> implements SiteMethodAdapter {

    /**
     * The single property name matches getAction, which lets a java.beans encoder rebuild the
     * adapter from its action.
     */
    @ConstructorProperties({"action"})
    public DefaultSiteMethodAdapter(Action delegate) {
        super();
        this.action = delegate;
    }

    DefaultSiteMethodAdapter(LciaSiteComponent<T> siteComponent,
        Site site, Method method, Lcia<T> lcia, Class<T> classType
    ) {
        this(new SiteAction(new MethodAction<>(siteComponent, method, lcia, classType), site));
    }

    @Override
    public Action getAction() {
        return action;
    }

    private Action action;
}
