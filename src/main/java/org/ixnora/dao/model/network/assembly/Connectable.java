/*
 * Contract for models that store a settable integer connection count.
 */
package org.ixnora.dao.model.network.assembly;

public interface Connectable {

    int getConnections();

    void setConnections(int connections);

}
