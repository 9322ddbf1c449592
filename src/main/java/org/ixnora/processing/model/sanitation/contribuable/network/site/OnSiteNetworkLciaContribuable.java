/*
 * Gives the on-site share of a sanitation's network LCIA as the on-site substructure per
 * inhabitant alone, with no electricity term.
 */
package org.ixnora.processing.model.sanitation.contribuable.network.site;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;

/**
 * Lombok generates the constructor taking the site contribuable, and ConstructorProperties names
 * its parameter for bean tools.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"substructureLciaSiteContribuable"})))
public class OnSiteNetworkLciaContribuable implements LciaContribuable<BigReal> {

    private final SubstructureLciaSiteContribuable substructureLciaSiteContribuable;

    public OnSiteNetworkLciaContribuable(Sanitation sanitation) {
        this(new SubstructureLciaSiteContribuable(sanitation));
    }

    @Override
    public Lcia<BigReal> getLcia(Method method) {
        // The site is fixed to Site.ON_SITE, so the same site contribuable could serve the
        // off-site class with a different site.
        return substructureLciaSiteContribuable.getLcia(method, Site.ON_SITE);
    }

}
