/*
 * Holds a fixed name and link for an organization; both are set only through the constructor and
 * read back through the getters.
 */
package org.util.application.organization;

import java.beans.ConstructorProperties;

import org.util.net.Link;

public class DefaultOrganization implements Organization {
	private final String name;
	private final Link link;

	public String getName() {
		return this.name;
	}

	public Link getLink() {
		return this.link;
	}

	/**
	 * The property names map the two constructor arguments to the getters, so bean tooling can
	 * rebuild an instance from its name and link.
	 */
	@ConstructorProperties({ "name", "link" })
	public DefaultOrganization(String name, Link link) {
		this.name = name;
		this.link = link;
	}

}
