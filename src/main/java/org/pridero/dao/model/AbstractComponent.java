/*
 * Plain storage of the Component fields for the dao model: each getter returns its field and each
 * setter overwrites it, with no change events, no copying and no checks, so null is accepted for
 * every object field.
 */
package org.pridero.dao.model;

import java.util.UUID;

import javax.measure.unit.Unit;

/**
 * Persisted state shared by every dao component: uuid, name, unit, metadata and the mutable flag.
 * All start null or false until set.
 */
public abstract class AbstractComponent implements Component {

    private UUID uuid;

    private String name;

    /**
     * Wildcard type, so a unit of any quantity can be stored.
     */
    private Unit<?> unit;

    private Metadata metadata;

    private boolean mutable;

    @Override
    public Metadata getMetadata() {
        return metadata;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Unit<?> getUnit() {
        return unit;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    /**
     * Keeps the given object itself, so later edits to it show through this component.
     */
    @Override
    public void setMetadata(final Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public void setMutable(final boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public void setUnit(final Unit<?> unit) {
        this.unit = unit;
    }

    @Override
    public void setUuid(final UUID uuid) {
        this.uuid = uuid;
    }
}
