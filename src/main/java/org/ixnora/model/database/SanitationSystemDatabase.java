/*
 * Keeps an observable list of Sanitation entries, registered with the bean model so that changes
 * reach observers. It offers immutable copies, a list-model wrapper for views, whole-list
 * replacement and merging from another database.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.ixnora.model.sanitation.Sanitation;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;

final public class SanitationSystemDatabase extends BeanModel {

	private static final String PROPERTY_SANITATIONS = "sanitations";

	private final ObservableBeanList<Sanitation> sanitations;

	public SanitationSystemDatabase() {
		super(new ObservableBean2[0]);
		this.sanitations = new ObservableBeanListModel<Sanitation>(PROPERTY_SANITATIONS);
		observeBean(sanitations, PROPERTY_SANITATIONS);
	}

	public void addSanitation(Sanitation sanitation) {
		sanitations.add(sanitation);
	}

	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	public SanitationListModel getSanitationListModel() {
		// Each call builds a new wrapper over the live list; its add and remove go through this
		// database's own methods.
		return new AbstractSanitationListModel(sanitations) {

			@Override
			public void addSanitation(Sanitation sanitation) {
				SanitationSystemDatabase.this.addSanitation(sanitation);
			}

			@Override
			public void removeSanitation(Sanitation sanitation) {
				SanitationSystemDatabase.this.removeSanitation(sanitation);
			}
		};
	}

	public List<Sanitation> getSanitations() {
		// Snapshot: later changes are not reflected, and the returned list cannot be modified.
		return ImmutableList.copyOf(sanitations);
	}

	public void mergeSanitationSystem(SanitationSystemDatabase sanitationSystem) {
		// Uses mergeSanitations rather than the mergeComponents used for the other databases, and
		// reads the other side through its copying getter.
		DatabaseUtils.mergeSanitations(sanitations, sanitationSystem.getSanitations());
	}

	public void removeSanitation(Sanitation sanitation) {
		sanitations.remove(sanitation);
	}

	public void setSanitations(List<Sanitation> sanitations) {
		// Replaces the contents in place, keeping the same observed list object.
		this.sanitations.replaceAll(sanitations);
	}

}
