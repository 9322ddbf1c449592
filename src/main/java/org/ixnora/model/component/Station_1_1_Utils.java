/*
 * Links stations to parent stations and copies the parent's sludge and pathogen settings onto
 * them. getInfrastructureMap indexes stations by infrastructure object and leaves out those on
 * INF04_UUID. getParentStation uses a station's explicit parent if it has one, and falls back to
 * that map otherwise. initializeStations_1_0_With_1_1 builds the map from the immutable components
 * and walks the mutable ones. For each mutable station that has a parent, it sets the parent and
 * copies sludge and pathogen values. Station_1_2_Utils reuses the map and the parent lookup.
 */
package org.ixnora.model.component;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import org.pridero.model.ComponentUtils;
import org.ixnora.model.component.t1object.T1Substructure;
import org.ixnora.model.station.pathogen.Pathogen;
import org.ixnora.model.station.sludge.Sludge;
import org.ixnora.model.station.sludge.eol.SludgeEOL;
import org.apache.commons.collections4.MapUtils;

public class Station_1_1_Utils {

	/**
	 * Infrastructure id that splits stations into two roles: getInfrastructureMap leaves stations
	 * on it out, and getParentStations_1_1 keeps only those stations.
	 */
	private static final UUID INF04_UUID;
	static {
		INF04_UUID = UUID.fromString("8850602a-3887-4437-b77c-d018eed7f66d");
	}

	/**
	 * Lookups depend on T1Substructure equality. When two stations share an infrastructure,
	 * HashMap.put lets the later one in iteration order replace the earlier. The returned
	 * immutable copy cannot be changed by callers.
	 */
	public static Map<T1Substructure, AbstractStation> getInfrastructureMap(Iterable<AbstractStation> stations) {
		Map<T1Substructure, AbstractStation> infrastructureMap = Maps.newHashMap();
		for (AbstractStation station : stations) {
			if (!station.getInfrastructure().getId().equals(INF04_UUID)) {
				infrastructureMap.put(station.getInfrastructure(), station);
			}
		}
		return ImmutableMap.copyOf(infrastructureMap);
	}

	/**
	 * Copies the mutable components into a list, then returns a lazy filtered view of it.
	 * hasParent runs at iteration time, so a station given a parent by
	 * initializeStation_1_0_With_1_1 before iteration no longer appears.
	 */
	public static Iterable<AbstractStation> getOrphanStations_1_1(Iterable<? extends AbstractStation> stations) {
		return Iterables.filter(ImmutableList.copyOf((Iterable) ComponentUtils.getMutableComponents(stations)),
				Predicates.not(hasParent()));
	}

	public static AbstractStation getParentStation(Map<T1Substructure, AbstractStation> infrastructureMap,
			AbstractStation station) {
		// MapUtils.getObject yields null when the infrastructure has no entry, and
		// initializeStation_1_0_With_1_1 treats that null as nothing to copy.
		return station.getParent() != null ? station.getParent() : MapUtils.getObject(
				infrastructureMap, station.getInfrastructure());
	}

	public static Iterable<AbstractStation> getParentStations_1_1(Iterable<? extends AbstractStation> stations) {
		// Uses the same lazy-view pattern as getOrphanStations_1_1, but over the immutable
		// components, keeping only stations on the INF04_UUID infrastructure.
		return Iterables.filter(ImmutableList.copyOf((Iterable) ComponentUtils.getImmutableComponents(stations)),
				hasInfrastructure(INF04_UUID));
	}

	private static Predicate<AbstractStation> hasInfrastructure(final UUID infrastructure) {
		return new Predicate<AbstractStation>() {

			@Override
			public boolean apply(AbstractStation station) {
				return station.getInfrastructure().getId().equals(infrastructure);
			}

		};
	}

	private static Predicate<AbstractStation> hasParent() {
		return new Predicate<AbstractStation>() {

			@Override
			public boolean apply(AbstractStation station) {
				return station.getParent() != null;
			}

		};
	}

	/**
	 * Overwrites all four pathogen groups on the station's existing Pathogen object with the
	 * parent's values.
	 */
	private static void initializePathogen_1_0_With_1_1(Pathogen pathogen, Pathogen parentPathogen) {
		pathogen.setViruses(parentPathogen.getViruses());
		pathogen.setBacteria(parentPathogen.getBacteria());
		pathogen.setProtozoa(parentPathogen.getProtozoa());
		pathogen.setHelminths(parentPathogen.getHelminths());
	}

	private static void initializeSludge_1_0_With_1_1(Sludge sludge, Sludge parentSludge) {
		sludge.setDryness(parentSludge.getDryness());
		// Only transport and transport distance are taken for each SludgeEOL route here; weight
		// and component are copied by Station_1_2_Utils.
		initializeSludgeEOL_1_0_With_1_1(sludge.getIncineration(), parentSludge.getIncineration());
		initializeSludgeEOL_1_0_With_1_1(sludge.getLandfill(), parentSludge.getLandfill());
		initializeSludgeEOL_1_0_With_1_1(sludge.getSpreading(), parentSludge.getSpreading());
	}

	private static void initializeSludgeEOL_1_0_With_1_1(SludgeEOL sludgeEOL, SludgeEOL parentSludgeEOL) {
		sludgeEOL.setTransport(parentSludgeEOL.getTransport());
		sludgeEOL.setTransportDistance(parentSludgeEOL.getTransportDistance());
	}

	public static void initializeStation_1_0_With_1_1(AbstractStation station, AbstractStation parentStation) {
		if (parentStation != null) {
			// The parent is set before the copies. From then on, hasParent is true for this
			// station, and getParentStation returns this parent directly on any later call.
			station.setParent(parentStation);
			initializeSludge_1_0_With_1_1(station.getSludge(), parentStation.getSludge());
			initializePathogen_1_0_With_1_1(station.getPathogen(), parentStation.getPathogen());
		}
	}

	public static void initializeStations_1_0_With_1_1(Iterable<? extends AbstractStation> stations) {
		// Parents come from the immutable components, and only the mutable components are changed.
		// Both are copied into lists before any station is modified.
		initializeStations_1_0_With_1_1(ImmutableList.copyOf((Iterable) ComponentUtils.getImmutableComponents(stations)),
				ImmutableList.copyOf((Iterable) ComponentUtils.getMutableComponents(stations)));
	}

	private static void initializeStations_1_0_With_1_1(Iterable<AbstractStation> immutableStations,
			Iterable<AbstractStation> mutableStations) {
		initializeStations_1_0_With_1_1(getInfrastructureMap(immutableStations), mutableStations);
	}

	private static void initializeStations_1_0_With_1_1(Map<T1Substructure, AbstractStation> infrastructureMap,
			Iterable<AbstractStation> mutableStations) {
		for (AbstractStation mutableStation : mutableStations) {
			initializeStation_1_0_With_1_1(mutableStation, getParentStation(infrastructureMap, mutableStation));
		}
	}

}
