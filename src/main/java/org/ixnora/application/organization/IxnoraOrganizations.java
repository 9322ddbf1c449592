/*
 * Enumerates partner organizations, each wrapping a DefaultOrganization whose link pairs a short
 * display text with a web address; both getters forward to that wrapped object.
 */
package org.ixnora.application.organization;

import lombok.SneakyThrows;

import org.util.application.organization.DefaultOrganization;
import org.util.application.organization.Organization;
import org.util.net.DefaultLink;
import org.util.net.Link;

/**
 * Organismes {@link Organization} de l'application {@link Ixnora}.
 *
 */
public enum IxnoraOrganizations implements Organization {

	//@formatter:off
	ITAP(
			"Irstea UMR ITAP", 
			"UMR ITAP", 
			"http://unit-a.lab.example"),
	GEAU(
			"Irstea UMR GEAU", 
			"UMR GEAU", 
			"http://unit-b.lab.example"),
	ELSA(
			"Pôle ELSA", 
			"Pôle ELSA", 
			"http://pole.lab.example");
	//@formatter:on

	private final Organization organization;
	
	@SneakyThrows
	private IxnoraOrganizations(String name, String text, String uri) {
		this.organization = new DefaultOrganization(name, new DefaultLink(
				text, uri));
	}

	@Override
	public Link getLink() {
		return organization.getLink();
	}

	@Override
	public String getName() {
		return organization.getName();
	}
}
