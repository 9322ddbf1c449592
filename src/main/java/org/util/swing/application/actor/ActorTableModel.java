package org.util.swing.application.actor;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import javax.management.relation.Role;

import org.util.application.actor.Actor;
import org.util.application.organization.Organization;
import org.util.net.Link;
import org.util.object.Named;

/**
 * Classe de gestion du modèle des tables de collaborateurs.
 * 
 */
public class ActorTableModel extends  AbstractTableAdapter<Actor> {

	/**
	 * Le numéro de la colonne des noms.
	 */
	public static final int NAME_COLUMN = 0;
	/**
	 * Le numéro de la colonne des informations sur le rôle.
	 */
	public static final int ROLE_COLUMN = 1;
	/**
	 * Le numéro de la colonne des noms d'organisations.
	 */
	public static final int ORGANIZATION_COLUMN = 2;
	/**
	 * Le numéro de la colonne des liens d'organisations.
	 */
	public static final int ORGANIZATION_LINK_COLUMN = 3;
	/**
	 * Le numéro de la colonne des liens de collaborateurs.
	 */
	public static final int LINK_COLUMN = 4;
	/**
	 * Le nombre de colonnes.
	 */
	public static final int COLUMN_COUNT = 5;
	
	/**
	 * Each column class selects the renderer that JPanelActor registers for it.
	 * ORGANIZATION_COLUMN has no case and falls to the default, so it gets the inherited class.
	 */
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		Class<?> resultat;
		
		switch (columnIndex) {
			case NAME_COLUMN:
				resultat = Named.class;
				break;
			case ROLE_COLUMN:
				resultat = Role.class;
				break;
			case ORGANIZATION_LINK_COLUMN:
			case LINK_COLUMN:
				resultat = Link.class;
				break;
			default:
				resultat = super.getColumnClass(columnIndex);
		}
		return resultat;
	}
	
	@Override
	public int getColumnCount() {
		return COLUMN_COUNT;
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		// Column names stay empty because the tables using this model remove their header.
		return "";
	}
	
	private Object getContributorValueAt(Actor contributor, int columnIndex) {
		Object resultat;
		
		switch (columnIndex) {
			case NAME_COLUMN:
				// The name cell holds the whole Actor, so the Named renderer receives the row
				// object itself.
				resultat = contributor;
				break;
			case ROLE_COLUMN:
				resultat = contributor.getRole();
				break;
			case ORGANIZATION_COLUMN:
				// An actor without an organization yields null in both organization columns rather
				// than failing.
				resultat = getOrganizationName(contributor.getOrganization());
				break;
			case ORGANIZATION_LINK_COLUMN:
				resultat = getOrganizationLink(contributor.getOrganization());
				break;
			case LINK_COLUMN:
				resultat = contributor.getLink();
				break;
			default:
				// Indices outside 0..COLUMN_COUNT-1 give a null cell.
				resultat = null;
		}
		return resultat;
	}
	
	private Link getOrganizationLink(Organization organization) {
		return organization != null ? organization.getLink() : null;
	}
	
	private String getOrganizationName(Organization organization) {
		return organization != null ? organization.getName() : null;
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return getContributorValueAt(getRow(rowIndex), columnIndex);
	}
	
}
