/*
 * Describes an application for display: name, description, icon, version, contact link, and lists
 * of authors, contributors, partner icons and modules. DefaultApplication implements it, and
 * ApplicationDecorator forwards it.
 */
package org.util.application;

import java.util.List;

import javax.swing.Icon;

import org.util.application.actor.Actor;
import org.util.application.module.Module;
import org.util.application.version.Version;
import org.util.net.Link;

public interface Application {

	public Link getContact ();
	
	public List<Actor> getContributors ();
	
	public List<Actor> getAuthors ();
	
	public String getDescription ();
	
	public Icon getIcon ();
	
	public String getName ();
	
	public List<Icon> getPartnerIcons ();
	
	public Version getVersion ();

	public List<Module> getModules ();
}
