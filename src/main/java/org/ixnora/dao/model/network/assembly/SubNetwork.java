/*
 * Middle network tier: a three-part assembly of primary components, subset networks and civil
 * engineering elements that also keeps its own connection count.
 */
package org.ixnora.dao.model.network.assembly;

import org.pridero.dao.model.TernaryAssembly;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineeringElement;
import org.ixnora.dao.model.network.component.PrimaryComponentElement;

public class SubNetwork extends TernaryAssembly<PrimaryComponentElement, SubsetNetworkElement, CivilEngineeringElement> implements Connectable {

    @Override
    public int getConnections() {
        return connections;
    }

    @Override
    public void setConnections(int connections) {
        this.connections = connections;
    }

    /**
     * Defaults to 0; the setter applies no range check.
     */
    private int connections;

}
