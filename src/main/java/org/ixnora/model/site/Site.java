/*
 * On-site and off-site locations for impact results, each with a display label that getName
 * returns.
 */
package org.ixnora.model.site;

import java.beans.ConstructorProperties;

public enum Site {
	
	ON_SITE("sur site"), OFF_SITE("hors site");
	
	String name;
	
	@ConstructorProperties("name")
	Site(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
