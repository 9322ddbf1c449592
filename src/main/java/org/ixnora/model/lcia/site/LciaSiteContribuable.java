/*
 * Contract for anything that can give its LCIA result for a method evaluated at a particular site.
 */
package org.ixnora.model.lcia.site;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.site.Site;

public interface LciaSiteContribuable<T> {
	
	public Lcia<T> getLcia(Method method, Site site);
	
}
