package org.ixnora.swing.model.site;

/**
 * The {@code SiteAdapter} interfaces defines
 * the contracts for providing methods for a site component
 * to be access by a Swing GUI.
 */
public interface SiteAdapter<T> {

    /**
     * The four getters cover every pairing of off or on site with endpoint or midpoint.
     */
    SiteMethodAdapter getOffSiteRecipeEndpointMethodAdapter();

    SiteMethodAdapter getOffSiteRecipeMidpointMethodAdapter();

    SiteMethodAdapter getOnSiteRecipeEndpointMethodAdapter();

    SiteMethodAdapter getOnSiteRecipeMidpointMethodAdapter();

    void release();
}
