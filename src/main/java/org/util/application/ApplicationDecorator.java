/*
 * Implements Application by forwarding every getter to a wrapped Application, so a subclass can
 * override single getters and inherit the rest. It holds no state beyond the wrapped instance, so
 * it returns the wrapped instance's own lists and objects.
 */
package org.util.application;

import java.beans.ConstructorProperties;
import java.util.List;

import javax.swing.Icon;

import lombok.AllArgsConstructor;

import org.util.application.actor.Actor;
import org.util.application.module.Module;
import org.util.application.version.Version;
import org.util.net.Link;

/**
 * The Lombok constructor takes the wrapped application without a null check, so a null argument
 * fails only on the first getter call.
 */
@AllArgsConstructor(onConstructor=@_(@ConstructorProperties("application")))
public class ApplicationDecorator implements Application {
	
	private final Application application;

	@Override
	public List<Actor> getAuthors () {
		return application.getAuthors();
	}

	@Override
	public Link getContact () {
		return application.getContact();
	}

	@Override
	public List<Actor> getContributors () {
		return application.getContributors();
	}

	@Override
	public String getDescription () {
		return application.getDescription();
	}

	@Override
	public Icon getIcon () {
		return application.getIcon();
	}

	@Override
	public List<Module> getModules () {
		return application.getModules();
	}

	@Override
	public String getName () {
		return application.getName();
	}

	@Override
	public List<Icon> getPartnerIcons () {
		return application.getPartnerIcons();
	}

	@Override
	public Version getVersion () {
		return application.getVersion();
	}
}
