/*
 * Read-only view of application data shaped for the about panel: version text, description, module
 * and actor lists as selection models, contact link and partner icons. The has-checks and the
 * sizes decide which parts of the panel are shown and how many rows they get.
 */
package org.util.swing.application;

import com.jgoodies.binding.list.SelectionInList;

import java.util.List;

import javax.swing.Icon;

import org.util.application.actor.Actor;
import org.util.application.module.Module;
import org.util.jdesktop.swingx.net.LinkAction;

public interface ApplicationAdapter {
	
	public LinkAction getContactLinkAction();

	public SelectionInList<Actor> getAuthorSelectionInList();
	
	public SelectionInList<Actor> getContributorSelectionInList();

	public String getDescription();

	public SelectionInList<Module> getModuleSelectionInList();

	public List<Icon> getPartnerIcons();

	public String getVersionString();

	public boolean hasDescription();

	public boolean hasAuthors();
	
	public boolean hasContributors();
	
	public boolean hasContact();

	public int getAuthorSize();

	public int getContributorSize();

}
