/*
 * Holds four site method adapters, one for each pairing of a site (off site or on site) with a
 * recipe method (endpoint or midpoint). The convenience constructor builds each one from the
 * component's matching LCIA getter, tagged with the matching Site and BigRealRecipeMethod
 * constants. The getters hand back the stored adapters unchanged, and release does nothing.
 */
package org.ixnora.swing.model.site;

import java.beans.ConstructorProperties;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.ixnora.model.site.LciaSiteComponent;
import org.ixnora.model.site.Site;

/**
 * This is the default implementation of {@code SiteAdapter}
 */
public class DefaultSiteAdapter<T> implements SiteAdapter<T> {

    /**
     * Each adapter receives the same site component and class type, but only its own Lcia value.
     * For example, the second adapter pairs OFF_SITE and RECIPE_MID_POINT with
     * getOffSiteRecipeMidpoint(). Swapping the Lcia argument between two adapters would make a
     * button labelled for one pairing act on the other pairing's Lcia.
     */
    public DefaultSiteAdapter(LciaSiteComponent<T> siteComponent, Class<T> classType) {
        this(
            new DefaultSiteMethodAdapter<>(siteComponent,
                Site.OFF_SITE, BigRealRecipeMethod.RECIPE_END_POINT, (Lcia<T>) siteComponent.getOffSiteRecipeEndpoint(), classType
            ),
            new DefaultSiteMethodAdapter<>(siteComponent,
                Site.OFF_SITE, BigRealRecipeMethod.RECIPE_MID_POINT, (Lcia<T>) siteComponent.getOffSiteRecipeMidpoint(), classType
            ),
            new DefaultSiteMethodAdapter<>(siteComponent,
                Site.ON_SITE,  BigRealRecipeMethod.RECIPE_END_POINT, (Lcia<T>) siteComponent.getOnSiteRecipeEndpoint(),  classType
            ),
            new DefaultSiteMethodAdapter<>(siteComponent,
                Site.ON_SITE,  BigRealRecipeMethod.RECIPE_MID_POINT, (Lcia<T>) siteComponent.getOnSiteRecipeMidpoint(),  classType
            )
        );
    }

    /**
     * The names are listed in parameter order and match the four getters, so a java.beans encoder
     * can rebuild the object through this constructor. Reordering the parameters without also
     * reordering these names would swap adapters on decoding.
     */
    @ConstructorProperties({
        "offSiteRecipeEndpointMethodAdapter",
        "offSiteRecipeMidpointMethodAdapter",
        "onSiteRecipeEndpointMethodAdapter",
        "onSiteRecipeMidpointMethodAdapter"
    })
    public DefaultSiteAdapter(
        SiteMethodAdapter offSiteRecipeEndpointMethodAdapter,
        SiteMethodAdapter offSiteRecipeMidpointMethodAdapter,
        SiteMethodAdapter onSiteRecipeEndpointMethodAdapter,
        SiteMethodAdapter onSiteRecipeMidpointMethodAdapter
    ) {
        this.offSiteRecipeEndpointMethodAdapter = offSiteRecipeEndpointMethodAdapter;
        this.offSiteRecipeMidpointMethodAdapter = offSiteRecipeMidpointMethodAdapter;
        this.onSiteRecipeEndpointMethodAdapter = onSiteRecipeEndpointMethodAdapter;
        this.onSiteRecipeMidpointMethodAdapter = onSiteRecipeMidpointMethodAdapter;
    }

    @Override
    public SiteMethodAdapter getOffSiteRecipeEndpointMethodAdapter() {
        return offSiteRecipeEndpointMethodAdapter;
    }

    @Override
    public SiteMethodAdapter getOffSiteRecipeMidpointMethodAdapter() {
        return offSiteRecipeMidpointMethodAdapter;
    }

    @Override
    public SiteMethodAdapter getOnSiteRecipeEndpointMethodAdapter() {
        return onSiteRecipeEndpointMethodAdapter;
    }

    @Override
    public SiteMethodAdapter getOnSiteRecipeMidpointMethodAdapter() {
        return onSiteRecipeMidpointMethodAdapter;
    }

    /**
     * Nothing to release.
     */
    @Override
    public void release() {
        // nothing to release
    }

    /**
     * All four are final and set once by the constructor, so the adapter a panel binds to a button
     * never changes afterwards.
     */
    private final SiteMethodAdapter offSiteRecipeEndpointMethodAdapter;
    private final SiteMethodAdapter offSiteRecipeMidpointMethodAdapter;
    private final SiteMethodAdapter onSiteRecipeEndpointMethodAdapter;
    private final SiteMethodAdapter onSiteRecipeMidpointMethodAdapter;
}
