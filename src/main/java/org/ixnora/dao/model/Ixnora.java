/*
 * Root model object holding one network, one station, lists of electricities and sanitations, and
 * a version. The constructor fills every field with an empty or default value, so getters start
 * out non-null. List getters return immutable snapshot copies, so the lists change only through
 * the add and set methods. Setters copy their input into a new mutable list, which keeps later
 * adds working and stops the caller's list from being shared. Equality compares fields
 * reflectively.
 */
package org.ixnora.dao.model;

import static com.google.common.collect.Lists.newArrayList;
import static org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.ixnora.dao.model.network.Network;
import org.ixnora.dao.model.sanitation.Sanitation;
import org.ixnora.dao.model.station.Station;
import org.util.application.version.DefaultVersion;
import org.util.application.version.Version;

public class Ixnora {

	private Network network;
	private Station station;
	private List<Electricity> electricities;
	private List<Sanitation> sanitations;
	private Version version;

	/**
	 * Defaults are an empty Network, an empty Station, empty mutable lists, and a DefaultVersion.
	 */
	public Ixnora() {
		network = new Network();
		station = new Station();
		electricities = Lists.newArrayList();
		sanitations = Lists.newArrayList();
		version = new DefaultVersion();
	}

	public void addElectricity(Electricity electricity) {
		electricities.add(electricity);
	}

	public void addSanitation(Sanitation sanitation) {
		sanitations.add(sanitation);
	}

	@Override
	public boolean equals(Object obj) {
		// EqualsBuilder.reflectionEquals compares each non-static, non-transient field with its
		// own equals, so the two lists are compared by content and order.
		return reflectionEquals(this, obj);
	}

	/* Getters */

	public List<Electricity> getElectricities() {
		// A new copy is made on each call and does not reflect later adds; Guava's ImmutableList
		// rejects nulls, so a null element added earlier makes this throw.
		return ImmutableList.copyOf(electricities);
	}

	public List<Sanitation> getSanitations() {
		return ImmutableList.copyOf(sanitations);
	}

	/* Getters / Setters */

	public void setElectricities(Iterable<Electricity> electricities) {
		// Lists.newArrayList copies the elements into a fresh ArrayList and throws on a null
		// argument, so the field never becomes null through this path.
		this.electricities = newArrayList(electricities);
	}

	public void setSanitations(List<Sanitation> sanitations) {
		this.sanitations = newArrayList(sanitations);
	}

	public void setNetwork(Network network) {
		this.network = network;
	}

	public Network getNetwork() {
		return network;
	}

	public void setStation(Station station) {
		this.station = station;
	}

	public Station getStation() {
		return station;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public Version getVersion() {
		return version;
	}

}
