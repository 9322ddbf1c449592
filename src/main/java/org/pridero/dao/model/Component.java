/*
 * Contract for model objects that carry a UUID, a name, a measurement unit, metadata and a
 * mutability flag, each of which can be read and written.
 */
package org.pridero.dao.model;

import java.util.UUID;

import javax.measure.unit.Unit;

public interface Component {
    
    public Metadata getMetadata();
    
    public String getName();
    
    public Unit<?> getUnit();
    
    public UUID getUuid();
    
    public boolean isMutable();

    public void setMetadata(Metadata metadata);
    
    public void setMutable(boolean mutable);

    public void setName(String name);

    public void setUnit(Unit<?> unit);

    public void setUuid(UUID uuid);

}
