/*
 * Keeps two observable lists, machines and teams, registered with the bean model under their
 * property names so that list changes reach observers. The lists can be read as immutable copies,
 * as one combined CivilEngineering view, or through category wrappers whose add and remove act on
 * the live lists. Merging takes in the other database's machines and teams. It then passes each
 * team's elements, with a UUID map of the merged machines, to DatabaseUtils.updateElements. As a
 * Category, it dispatches visitors and reports a fixed name.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.component.t1object.T1Team;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;

public final class GcDatabase extends BeanModel implements Category {
	private static final String PROPERTY_MACHINES = "machines";
	private static final String PROPERTY_TEAMS = "teams";

	private final ObservableBeanList<T1Engine> machines;
	private final ObservableBeanList<T1Team> teams;

	/**
	 * Constructor
	 */
	public GcDatabase() {
		// Starts with no observed beans; the two lists are registered just below, once they exist.
		super(new ObservableBean2[0]);
		this.machines = new ObservableBeanListModel<T1Engine>(PROPERTY_MACHINES);
		this.teams = new ObservableBeanListModel<T1Team>(PROPERTY_TEAMS);

		observeBean(machines, PROPERTY_MACHINES);
		observeBean(teams, PROPERTY_TEAMS);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.sf.jga.fn.Visitable#accept(net.sf.jga.fn.Visitor)
	 */
	@Override
	public void accept(Visitor visitor) {
		// The cast lets overload resolution pick a CategoryVisitor visit that takes this type; any
		// other visitor gets the plain Visitable call.
		if (visitor instanceof CategoryVisitor) {
			((CategoryVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	/**
	 * @param machine
	 */
	public void addMachine(T1Engine machine) {
		this.machines.add(machine);
	}

	/**
	 * @param team
	 */
	public void addTeam(T1Team team) {
		this.teams.add(team);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	/**
	 * @return the civilEngineerings
	 */
	public Iterable<CivilEngineering> getCivilEngineerings() {
		// A live Guava view with machines first and then teams, so it reflects later changes to
		// either list, unlike the copying getters.
		return Iterables.concat(machines, teams);
	}

	/**
	 * @return the machineCategory
	 */
	public MutableListModelCategory<T1Engine> getMachineCategory() {
		// Each call builds a new wrapper over the live machines list; additions go through
		// addMachine, while removals act on the list directly.
		return new AbstractMachineCategory(this.machines) {
			@Override
			public void addElement(T1Engine element) {
				addMachine(element);
			}

			@Override
			public void removeElement(T1Engine element) {
				machines.remove(element);
			}
		};
	}

	/**
	 * @return the machines
	 */
	public List<T1Engine> getMachines() {
		return ImmutableList.copyOf(machines);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.ixnora.model.database.Category#getName()
	 */
	@Override
	public String getName() {
		return "Travaux";
	}

	/**
	 * @return the teamCategory
	 */
	public MutableListModelCategory<T1Team> getTeamCategory() {
		return new AbstractTeamCategory(this.teams) {
			@Override
			public void addElement(T1Team element) {
				addTeam(element);
			}

			@Override
			public void removeElement(T1Team element) {
				teams.remove(element);
			}
		};
	}

	/**
	 * @return the teams
	 */
	public List<T1Team> getTeams() {
		return ImmutableList.copyOf(teams);
	}

	/**
	 * merge another Gc database into this Gc database
	 * 
	 * @param gcDatabase
	 */
	protected void mergeGcDatabase(GcDatabase gcDatabase) {
		// Teams are merged before the update, so the loop over teams covers the incoming ones too.
		// The machine map is built after the machine merge, so it includes the other database's
		// machines.
		DatabaseUtils.mergeComponents(machines, gcDatabase.getMachines());
		DatabaseUtils.mergeComponents(teams, gcDatabase.getTeams());
		updateMachines(DatabaseUtils.getComponentMap(machines));
	}

	/**
	 * @param machines
	 *            the machines to set
	 */
	public void setMachines(List<T1Engine> machines) {
		// Replaces the contents in place, so the list observed since construction stays the same
		// object.
		this.machines.replaceAll(machines);
	}

	/**
	 * @param teams
	 *            the teams to set
	 */
	public void setTeams(List<T1Team> teams) {
		this.teams.replaceAll(teams);
	}

	/**
	 * @param machines
	 */
	private void updateMachines(Map<UUID, T1Engine> machines) {
		for (T1Team team : teams) {
			updateMachines(team, machines);
		}
	}

	/**
	 * @param team
	 * @param machines
	 */
	private void updateMachines(T1Team team, Map<UUID, T1Engine> machines) {
		DatabaseUtils.updateElements(team.getElements(), machines);
	}

}
