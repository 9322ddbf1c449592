/*
 * Lazily creates and caches one Transport, initialized under the UUID key "transport1" with the
 * product unit kilogram times kilometre. Every caller, Sludges.addTransportToSludge included, gets
 * the same object.
 */
package org.ixnora.model.station.sludge;

import javax.measure.unit.SI;

import org.pridero.model.LciaComponentInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.station.Transport;

public class Transports {
    
    private static Transport transport1;

    public static Transport getTransport1() {
        if (transport1 == null) {
            transport1 = new Transport();
            LciaComponentInitializer.initializeBigRealLciaComponent(UUIDMap.getUUID("transport1"), transport1,
                    1, SI.KILOGRAM.times(SI.KILOMETER), true);
        }
        return transport1;
    }
    
}
