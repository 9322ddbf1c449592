/*
 * Swing list model of Sanitation entries that also lets its holder add and remove entries.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import org.ixnora.model.sanitation.Sanitation;

public interface SanitationListModel extends ListModel<Sanitation> {
	void addSanitation(Sanitation sanitation);

	void removeSanitation(Sanitation sanitation);
}
