/*
 * Top-level network model: a four-part assembly of primary components, subset networks,
 * sub-networks and civil engineering elements that also stores a connection count through
 * Connectable.
 */
package org.ixnora.dao.model.network.assembly;

import org.pridero.dao.model.QuaternaryAssembly;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineeringElement;
import org.ixnora.dao.model.network.component.PrimaryComponentElement;

public class CompleteNetwork extends QuaternaryAssembly<PrimaryComponentElement, SubsetNetworkElement, SubNetworkElement, CivilEngineeringElement> implements Connectable {

    @Override
    public int getConnections() {
        return connections;
    }

    @Override
    public void setConnections(int connections) {
        this.connections = connections;
    }

    /**
     * Starts at 0 and accepts any int on set.
     */
    private int connections;

}
