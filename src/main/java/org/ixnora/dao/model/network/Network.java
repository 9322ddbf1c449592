/*
 * In-memory inventory of a network, kept in thirteen separate lists that the constructor creates
 * empty. Single and bulk add methods append to the lists, and setters replace a list with a copy
 * of their input. Per-type getters return immutable snapshots. The two grouped getters instead
 * return live concatenated views over the internal lists. Nothing checks for duplicates, and
 * equality compares all fields reflectively.
 */
package org.ixnora.dao.model.network;

import static com.google.common.collect.Lists.newArrayList;
import static org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.ixnora.dao.model.network.assembly.CompleteNetwork;
import org.ixnora.dao.model.network.assembly.SubNetwork;
import org.ixnora.dao.model.network.assembly.SubsetNetwork;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineering;
import org.ixnora.dao.model.network.civil_engineering.Machine;
import org.ixnora.dao.model.network.civil_engineering.Team;
import org.ixnora.dao.model.network.component.Inlet;
import org.ixnora.dao.model.network.component.LiftStation;
import org.ixnora.dao.model.network.component.Manhole;
import org.ixnora.dao.model.network.component.Other;
import org.ixnora.dao.model.network.component.Outlet;
import org.ixnora.dao.model.network.component.Pipe;
import org.ixnora.dao.model.network.component.PrimaryComponent;
import org.ixnora.dao.model.network.component.Reservoir;

public class Network {

	/**
	 * Every list starts empty. Each setter goes through Lists.newArrayList, which rejects a null
	 * argument, so none of these fields can become null.
	 */
	private List<Material> materials;
	private List<Machine> machines;
	private List<Team> teams;
	private List<Pipe> pipes;
	private List<Other> others;
	private List<Manhole> manholes;
	private List<LiftStation> liftStations;
	private List<Inlet> inlets;
	private List<Outlet> outlets;
	private List<Reservoir> reservoirs;
	private List<SubsetNetwork> subsetNetworks;
	private List<SubNetwork> subNetworks;
	private List<CompleteNetwork> completeNetworks;

	public Network() {
		materials = newArrayList();
		machines = newArrayList();
		teams = newArrayList();
		pipes = newArrayList();
		others = newArrayList();
		manholes = newArrayList();
		liftStations = newArrayList();
		reservoirs = newArrayList();
		inlets = newArrayList();
		outlets = newArrayList();
		subsetNetworks = newArrayList();
		subNetworks = newArrayList();
		completeNetworks = newArrayList();
	}

	/**
	 * Appends without a duplicate or null check; a null element is stored but makes the matching
	 * getter's ImmutableList copy throw.
	 */
	public void addCompleteNetwork(CompleteNetwork completeNetwork) {
		completeNetworks.add(completeNetwork);
	}

	public void addInlet(Inlet inlet) {
		inlets.add(inlet);
	}

	public void addLiftStation(LiftStation liftStation) {
		liftStations.add(liftStation);
	}

	public void addMachine(Machine machine) {
		machines.add(machine);
	}

	public void addManhole(Manhole manhole) {
		manholes.add(manhole);
	}

	/**
	 * Iterables.addAll appends the elements in iteration order after any already present.
	 */
	public void addManholes(Iterable<Manhole> manholes) {
		Iterables.addAll(this.manholes, manholes);
	}

	public void addMaterial(Material material) {
		materials.add(material);
	}

	public void addOther(Other other) {
		others.add(other);
	}

	public void addOutlet(Outlet outlet) {
		outlets.add(outlet);
	}

	public void addPipe(Pipe pipe) {
		pipes.add(pipe);
	}

	public void addPipes(Iterable<Pipe> pipes) {
		Iterables.addAll(this.pipes, pipes);
	}

	public void addReservoir(Reservoir reservoir) {
		reservoirs.add(reservoir);
	}

	public void addSubNetwork(SubNetwork subNetwork) {
		subNetworks.add(subNetwork);
	}

	public void addSubNetworks(Iterable<SubNetwork> subNetworks) {
		Iterables.addAll(this.subNetworks, subNetworks);
	}

	public void addSubsetNetwork(SubsetNetwork subsetNetwork) {
		subsetNetworks.add(subsetNetwork);
	}

	public void addSubsetNetworks(Iterable<SubsetNetwork> subsetNetworks) {
		Iterables.addAll(this.subsetNetworks, subsetNetworks);
	}

	public void addTeam(Team team) {
		teams.add(team);
	}

	@Override
	public boolean equals(Object obj) {
		return reflectionEquals(this, obj);
	}

	/* Getters / Setters */

	public Iterable<CivilEngineering> getCivilEngineerings() {
		// The result is a live view: machines come first, then teams, and later adds show through.
		// A setter that replaces either field leaves an earlier view reading the old list.
		return Iterables.concat(machines, teams);
	}

	public List<CompleteNetwork> getCompleteNetworks() {
		// This and the following list getters each return a fresh immutable snapshot, so changes
		// to the returned list are impossible and later adds are not reflected.
		return ImmutableList.copyOf(completeNetworks);
	}

	public List<Inlet> getInlets() {
		return ImmutableList.copyOf(inlets);
	}

	public List<LiftStation> getLiftStations() {
		return ImmutableList.copyOf(liftStations);
	}

	public List<Machine> getMachines() {
		return ImmutableList.copyOf(machines);
	}

	public List<Manhole> getManholes() {
		return ImmutableList.copyOf(manholes);
	}

	public List<Material> getMaterials() {
		return ImmutableList.copyOf(materials);
	}

	public List<Other> getOthers() {
		return ImmutableList.copyOf(others);
	}

	public List<Outlet> getOutlets() {
		return ImmutableList.copyOf(outlets);
	}

	public List<Pipe> getPipes() {
		return ImmutableList.copyOf(pipes);
	}

	public Iterable<PrimaryComponent> getPrimaryComponents() {
		// The view is ordered pipes, manholes, inlets, outlets, reservoirs, lift stations, then
		// others, which differs from field order. For example, with 2 pipes and 1 inlet, iteration
		// yields both pipes and then the inlet. The view stays bound to the lists held at the time
		// of the call.
		return Iterables.concat(pipes, manholes, inlets, outlets, reservoirs, liftStations, others);
	}

	public List<Reservoir> getReservoirs() {
		return ImmutableList.copyOf(reservoirs);
	}

	public List<SubNetwork> getSubNetworks() {
		return ImmutableList.copyOf(subNetworks);
	}

	public List<SubsetNetwork> getSubsetNetworks() {
		return ImmutableList.copyOf(subsetNetworks);
	}

	public List<Team> getTeams() {
		return ImmutableList.copyOf(teams);
	}

	/**
	 * Each setter replaces the list with a new mutable copy, so the caller's collection is not
	 * shared, and later adds go to the copy.
	 */
	public void setCompleteNetworks(Iterable<CompleteNetwork> completeNetworks) {
		this.completeNetworks = newArrayList(completeNetworks);
	}

	public void setInlets(Iterable<Inlet> inlets) {
		this.inlets = newArrayList(inlets);
	}

	public void setLiftStations(Iterable<LiftStation> liftStations) {
		this.liftStations = newArrayList(liftStations);
	}

	public void setMachines(Iterable<Machine> machines) {
		this.machines = newArrayList(machines);
	}

	public void setManholes(Iterable<Manhole> manholes) {
		this.manholes = newArrayList(manholes);
	}

	public void setMaterials(Iterable<Material> materials) {
		this.materials = newArrayList(materials);
	}

	/**
	 * Unlike the other setters this one takes a List, but it copies in the same way.
	 */
	public void setOthers(List<Other> others) {
		this.others = newArrayList(others);
	}

	public void setOutlets(Iterable<Outlet> outlets) {
		this.outlets = newArrayList(outlets);
	}

	public void setPipes(Iterable<Pipe> pipes) {
		this.pipes = newArrayList(pipes);
	}

	public void setReservoirs(Iterable<Reservoir> reservoirs) {
		this.reservoirs = newArrayList(reservoirs);
	}

	public void setSubNetworks(Iterable<SubNetwork> subNetworks) {
		this.subNetworks = newArrayList(subNetworks);
	}

	public void setSubsetNetworks(Iterable<SubsetNetwork> subsetNetworks) {
		this.subsetNetworks = newArrayList(subsetNetworks);
	}

	public void setTeams(Iterable<Team> teams) {
		this.teams = newArrayList(teams);
	}
}
