/*
 * Copies weight, transport, transport distance and component from a parent station onto each
 * mutable station's spreading-on-site and step-treatment sludge routes. It finds parents through
 * Station_1_1_Utils.getInfrastructureMap, built from the immutable components, and
 * Station_1_1_Utils.getParentStation. A station with no parent is left untouched. This class never
 * sets the parent, so a parent already set by initializeStation_1_0_With_1_1 takes priority over
 * the map entry.
 */
package org.ixnora.model.component;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import org.pridero.model.ComponentUtils;
import org.ixnora.model.component.t1object.T1Substructure;
import org.ixnora.model.station.sludge.Sludge;
import org.ixnora.model.station.sludge.eol.SludgeEOL;

public class Station_1_2_Utils {

	private static void initializeSludge_1_1_With_1_2(Sludge sludge, Sludge parentSludge) {
		// Only these two routes are copied; the other sludge routes and dryness stay as they are.
		initializeSludgeEOL_1_1_With_1_2(sludge.getSpreadingOnSite(), parentSludge.getSpreadingOnSite());
		initializeSludgeEOL_1_1_With_1_2(sludge.getStepTreatment(), parentSludge.getStepTreatment());
	}

	private static void initializeSludgeEOL_1_1_With_1_2(SludgeEOL sludgeEOL, SludgeEOL parentSludgeEOL) {
		// All four values replace the station's own, including weight and component, which
		// Station_1_1_Utils does not copy.
		sludgeEOL.setWeight(parentSludgeEOL.getWeight());
		sludgeEOL.setTransport(parentSludgeEOL.getTransport());
		sludgeEOL.setTransportDistance(parentSludgeEOL.getTransportDistance());
		sludgeEOL.setComponent(parentSludgeEOL.getComponent());
	}

	public static void initializeStation_1_1_With_1_2(AbstractStation station, AbstractStation parentStation) {
		if (parentStation != null) {
			initializeSludge_1_1_With_1_2(station.getSludge(), parentStation.getSludge());
		}
	}

	public static void initializeStations_1_1_With_1_2(Iterable<? extends AbstractStation> stations) {
		initializeStations_1_1_With_1_2(ImmutableList.copyOf((Iterable) ComponentUtils.getImmutableComponents(stations)),
				ImmutableList.copyOf((Iterable) ComponentUtils.getMutableComponents(stations)));
	}

	private static void initializeStations_1_1_With_1_2(Iterable<AbstractStation> immutableStations,
			Iterable<AbstractStation> mutableStations) {
		// The map leaves out stations on the INF04_UUID infrastructure, so those never become
		// parents through the map.
		initializeStations_1_1_With_1_2(Station_1_1_Utils.getInfrastructureMap(immutableStations), mutableStations);
	}

	private static void initializeStations_1_1_With_1_2(Map<T1Substructure, AbstractStation> infrastructureMap,
			Iterable<AbstractStation> mutableStations) {
		for (AbstractStation mutableStation : mutableStations) {
			initializeStation_1_1_With_1_2(mutableStation,
					Station_1_1_Utils.getParentStation(infrastructureMap, mutableStation));
		}
	}

}
