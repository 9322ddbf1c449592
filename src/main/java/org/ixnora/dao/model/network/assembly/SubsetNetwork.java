/*
 * Smallest network tier: a two-part assembly of primary components and civil engineering elements
 * with its own connection count.
 */
package org.ixnora.dao.model.network.assembly;

import org.pridero.dao.model.BinaryAssembly;
import org.ixnora.dao.model.network.civil_engineering.CivilEngineeringElement;
import org.ixnora.dao.model.network.component.PrimaryComponentElement;

public class SubsetNetwork extends BinaryAssembly<PrimaryComponentElement, CivilEngineeringElement> implements Connectable {

    @Override
    public int getConnections() {
        return connections;
    }

    @Override
    public void setConnections(int connections) {
        this.connections = connections;
    }

    /**
     * Defaults to 0; any int, including a negative one, is stored.
     */
    private int connections;
}
