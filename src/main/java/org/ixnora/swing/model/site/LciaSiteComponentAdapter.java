package org.ixnora.swing.model.site;

import org.pridero.swing.model.lcia.LciaComponentAdapter;
import org.util.swing.option.OptionSupport;

/**
 * The {@code LciaSiteComponentAdapter} interfaces defines
 * the contracts for design-time integration of {@code LciaSiteComponent} in Swing GUIs.
 */
public interface LciaSiteComponentAdapter <T> extends OptionSupport {

    /**
     * Returns the adapter for the shared component, which options and release also use.
     */
    LciaComponentAdapter<T> getLciaComponentAdapter();

    SiteAdapter<T> getSiteAdapter();

    /**
     * Releases the held adapters; the default implementation releases the site adapter first.
     */
    void release();
}
