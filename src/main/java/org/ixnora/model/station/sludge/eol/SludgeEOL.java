/*
 * Interface for a weighted LCIA component over SludgeEndOfLife that adds a transport leg (a
 * distance and a Transport) to the end-of-life impact. It declares property names for change
 * events, and its three impact methods each take the produced sludge amount so the total can be
 * split into an end-of-life part and a transport part.
 */
package org.ixnora.model.station.sludge.eol;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.weighted.WeightedLciaComponent;
import org.ixnora.model.component.t1object.SludgeEndOfLife;
import org.ixnora.model.station.Transport;
import org.apache.commons.math3.util.BigReal;

public interface SludgeEOL extends WeightedLciaComponent<BigReal, SludgeEndOfLife> {
	public static final String PROPERTY_TRANSPORT_DISTANCE = "transportDistance";
	public static final String PROPERTY_TRANSPORT = "transport";

	public SludgeEOL clone();

	public BigReal getTransportDistance();

	public void setTransportDistance(BigReal transportDistance);

	public Transport getTransport();

	public void setTransport(Transport transport);

	public Lcia<BigReal> getLcia(Method method, BigReal boueProduite);

	public Lcia<BigReal> getTransportLcia(Method method, BigReal boueProduite);

	public Lcia<BigReal> getEOLLcia(Method method, BigReal boueProduite);
}
