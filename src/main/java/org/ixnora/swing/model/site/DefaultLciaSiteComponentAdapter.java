/*
 * Pairs an LCIA component adapter with a site adapter for the same component so that a Swing panel
 * can bind both from one object. Option queries are forwarded to the LCIA adapter, and release is
 * passed on to both. The component-based constructor first builds the LCIA adapter and then
 * derives the site adapter from that adapter's buffered bean.
 */
package org.ixnora.swing.model.site;

import java.awt.image.BufferedImage;
import java.beans.ConstructorProperties;

import org.pridero.model.Component;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.swing.model.lcia.LciaComponentAdapter;
import org.ixnora.model.site.LciaSiteComponent;

/**
 * This is the default implementation of {@code LciaSiteComponentAdapter}
 */
public class DefaultLciaSiteComponentAdapter<T> implements LciaSiteComponentAdapter<T> {

    @ConstructorProperties({"lciaComponentAdapter", "siteAdapter"})
    public DefaultLciaSiteComponentAdapter(LciaComponentAdapter<T> lciaComponentAdapter, SiteAdapter<T> siteAdapter) {
        this.lciaComponentAdapter = lciaComponentAdapter;
        this.siteAdapter = siteAdapter;
    }

    /**
     * Builds the site adapter from the LCIA adapter's buffered bean, so that bean is expected to
     * be an LciaSiteComponent and both adapters work on the same object.
     */
    public DefaultLciaSiteComponentAdapter(LciaComponentAdapter<T> lciaComponentAdapter, Class<T> classType) {
        this(
            lciaComponentAdapter,
            new DefaultSiteAdapter<>((LciaSiteComponent<T>) lciaComponentAdapter.getBufferedBean(), classType)
        );
    }

    public DefaultLciaSiteComponentAdapter(
        LciaSiteComponent<T> lciaSiteComponent, Class<T> classType, Iterable<? extends Component> components, BufferedImage image
    ) {
        // Chains through the constructor above, so the new LciaComponentAdapter's buffered bean
        // becomes the source for the four site method adapters.
        this(
            new LciaComponentAdapter<>(lciaSiteComponent, classType, components, image),
            classType
        );
    }

    @Override
    public LciaComponentAdapter<T> getLciaComponentAdapter() {
        return lciaComponentAdapter;
    }

    @Override
    public SiteAdapter<T> getSiteAdapter() {
        return siteAdapter;
    }

    /**
     * The site adapter adds no options of its own, so option support comes entirely from the LCIA
     * adapter.
     */
    @Override
    public Object getInitialOption() {
        return lciaComponentAdapter.getInitialOption();
    }

    @Override
    public Object[] getOptions() {
        return lciaComponentAdapter.getOptions();
    }

    /**
     * Calls the {@code release()} method on the members.
     */
    @Override
    public void release () {
        // The site adapter is released first and the LCIA adapter last; with DefaultSiteAdapter
        // the first call does nothing.
        siteAdapter.release();
        lciaComponentAdapter.release();
    }

    private final LciaComponentAdapter<T> lciaComponentAdapter;
    private final SiteAdapter<T> siteAdapter;
}
