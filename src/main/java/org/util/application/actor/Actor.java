/*
 * A named party credited on an application, with a link, an organization and a role.
 */
package org.util.application.actor;

import org.util.application.actor.role.Role;
import org.util.application.organization.Organization;
import org.util.net.Link;
import org.util.object.Named;

public interface Actor extends Named {

	public Link getLink ();
	
	public Organization getOrganization ();
	
	public Role getRole ();
}
