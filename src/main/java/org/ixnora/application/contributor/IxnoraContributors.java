/*
 * Lists the contributors as enum constants, each building one DefaultActor from a display name, an
 * organization, an optional e-mail address and a role when the enum is initialized. Every Actor
 * method forwards to that wrapped actor, so the constants serve wherever an Actor is expected, in
 * declaration order when read through values().
 */
package org.ixnora.application.contributor;

import lombok.SneakyThrows;

import org.ixnora.application.contributor.role.IxnoraRoles;
import org.ixnora.application.organization.IxnoraOrganizations;
import org.util.application.actor.Actor;
import org.util.application.actor.DefaultActor;
import org.util.application.actor.role.Role;
import org.util.application.organization.Organization;
import org.util.net.EmailLink;
import org.util.net.Link;

/**
 * Contributeurs {@link Actor} à l'application {@link Ixnora}.
 *
 */
public enum IxnoraContributors implements Actor {

	//@formatter:off
	JEAN_LUC_LABLEE(
			"Marc DURAND", 
			IxnoraOrganizations.ITAP, 
			"marc.durand@lab.example", 
			IxnoraRoles.DEVELOPMENT),
	LAURELINE_CATEL(
			"Claire BERNARD", 
			IxnoraOrganizations.ELSA, 
			null,
			IxnoraRoles.CONCEPTION),
	PHILIPPE_ROUX(
			"Henri MOREAU", 
			IxnoraOrganizations.ELSA, 
			"henri.moreau@lab.example", 
			IxnoraRoles.CONCEPTION),
	LAETITIA_GUERIN_SCHNEIDER(
			"Sophie LEFEBVRE-DUBOIS", 
			IxnoraOrganizations.GEAU, 
			null, 
			IxnoraRoles.CONCEPTION_ERGONOMY),
	GERARD_RUSSO(
			"Louis GARNIER", 
			null, 
			null, 
			IxnoraRoles.DEVELOPMENT),
	EVA_RISCH(
			"Anne FOURNIER", 
			IxnoraOrganizations.ELSA, 
			"anne.fournier@lab.example",
			IxnoraRoles.DATA),
	EVELYNE_COULIOU(
			"Julie LAMBERT", 
			IxnoraOrganizations.ELSA, 
			null, 
			IxnoraRoles.ERGONOMY),
	MATHILDE_CECCALDI(
			"Camille ROUSSEL", 
			IxnoraOrganizations.ELSA, 
			null, 
			IxnoraRoles.DATA);
	//@formatter:on

	private final Actor actor;

	/**
	 * Organization and email may be null; the email is turned into a link first, and a failure
	 * there stops the whole enum from loading.
	 */
	private IxnoraContributors(String name, Organization organization,
			String email, Role role) {
		this.actor = new DefaultActor(name, organization, getEmailLink(email),
				role);
	}

	@SneakyThrows
	private static Link getEmailLink(String email) {
		return email != null ? new EmailLink(email) : null;
	}

	@Override
	public Link getLink() {
		return actor.getLink();
	}

	@Override
	public String getName() {
		return actor.getName();
	}

	@Override
	public Organization getOrganization() {
		return actor.getOrganization();
	}

	@Override
	public Role getRole() {
		return actor.getRole();
	}
}
