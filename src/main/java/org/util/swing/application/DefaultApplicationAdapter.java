/*
 * Adapts an Application to the adapter interface by reading it on each call. Selection models and
 * the link action are created anew each time and not cached, so repeated calls return distinct
 * objects.
 */
package org.util.swing.application;

import com.jgoodies.binding.list.SelectionInList;

import java.beans.ConstructorProperties;
import java.util.List;

import javax.swing.Icon;

import org.apache.commons.lang3.StringUtils;
import org.util.application.Application;
import org.util.application.actor.Actor;
import org.util.application.module.Module;
import org.util.i18n.UtilLocale;
import org.util.jdesktop.swingx.net.LinkAction;

public class DefaultApplicationAdapter implements ApplicationAdapter {

	private final Application application;

	@Override
	public SelectionInList<Actor> getAuthorSelectionInList() {

		// Each call wraps the author list in a new SelectionInList, so two calls give independent
		// selections.
		return new SelectionInList<>(application.getAuthors());
	}
	
	@Override
	public int getAuthorSize() {

		return application.getAuthors().size();
	}

	@Override
	public LinkAction getContactLinkAction() {
		
		// Null when there is no contact; the about panel then binds no action and hides the
		// contact row through hasContact.
		return application.getContact() != null? new LinkAction(application.getContact()) : null;
	}

	@Override
	public SelectionInList<Actor> getContributorSelectionInList() {

		return new SelectionInList<>(application.getContributors());
	}
	
	@Override
	public int getContributorSize() {

		return application.getContributors().size();
	}

	@Override
	public String getDescription() {

		return application.getDescription();
	}

	@Override
	public SelectionInList<Module> getModuleSelectionInList() {

		return new SelectionInList<>(application.getModules());
	}

	@Override
	public List<Icon> getPartnerIcons() {

		return application.getPartnerIcons();
	}

	@Override
	public String getVersionString() {

		// The Version.pattern string receives two arguments: the application name, then the
		// version string.
		return String.format(UtilLocale.getUtilString("Version.pattern"), application.getName(),
			application.getVersion().getVersionString());
	}

	@Override
	public boolean hasAuthors() {

		return !application.getAuthors().isEmpty();
	}

	@Override
	public boolean hasContact() {

		// Same test as getContactLinkAction, so the two agree on when a contact exists.
		if(application.getContact() != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean hasContributors() {

		return !application.getContributors().isEmpty();
	}

	@Override
	public boolean hasDescription() {

		// Blank covers null, empty and whitespace-only text, so "  " counts as no description.
		return !StringUtils.isBlank(application.getDescription());
	}

	@ConstructorProperties({ "application" })
	public DefaultApplicationAdapter(Application application) {

		this.application = application;
	}

}
