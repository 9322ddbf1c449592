/*
 * Immutable Actor value. Its Lombok constructor takes name, organization, link and role in that
 * order, and Lombok getters supply the Actor methods.
 */
package org.util.application.actor;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.util.application.actor.role.Role;
import org.util.application.organization.Organization;
import org.util.net.Link;

@Getter @AllArgsConstructor(onConstructor=@_(@ConstructorProperties({"name", "organization", "link", "role"})))
public class DefaultActor implements Actor {

	private final String name;
	
	private final Organization organization;
	
	private final Link link;
	
	private final Role role;
}
