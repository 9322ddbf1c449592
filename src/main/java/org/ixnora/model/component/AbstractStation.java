/*
 * Base bean for treatment stations. It keeps identity, name, metadata, unit and mutability in a
 * wrapped ComponentModel, and holds capacity, electric consumption and unit, infrastructure,
 * pathogen and sludge sub-models, and observable lists of consumable and reagent elements. The
 * constructor registers the wrapped component and each sub-model with observeBean. Most setters
 * fire property changes; setPathogen and setSludge store clones and swap which instance is
 * observed. Element categories expose the two lists to generic element editing and route additions
 * and removals back through this station. Subclasses supply getLciaMassBalance.
 */
package org.ixnora.model.component;

import com.google.common.collect.ImmutableList;
import com.jgoodies.common.bean.ObservableBean2;
import com.rits.cloning.Cloner;

import java.util.List;
import java.util.UUID;

import javax.measure.unit.Unit;

import lombok.SneakyThrows;

import org.pridero.model.Component;
import org.pridero.model.ComponentModel;
import org.pridero.model.Metadata;
import org.pridero.model.assembly.AbstractElementCategory;
import org.pridero.model.assembly.ElementCategory;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.component.element.T1EdibleElement;
import org.ixnora.model.component.element.T1ReagentElement;
import org.ixnora.model.component.t1object.Electrifiable;
import org.ixnora.model.component.t1object.SludgeEndOfLife;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.component.t1object.T1Substructure;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.ixnora.model.station.Transport;
import org.ixnora.model.station.pathogen.Pathogen;
import org.ixnora.model.station.pathogen.PathogenModel;
import org.ixnora.model.station.sludge.Sludge;
import org.ixnora.model.station.sludge.SludgeModel;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;
import org.util.lang.BeanCloneableUtils;

/**
 * Electrifiable supplies the electricConsumption and electricUnit accessors overridden below.
 */
public abstract class AbstractStation extends BeanModel implements Component, Cloneable, Electrifiable {

    /**
     * Set only through setParent, which fires PROPERTY_PARENT.
     */
    private AbstractStation parent;
    /**
     * Delegate for identity, name, metadata, unit, UUID and mutability; all of those getters and
     * setters read or write this object.
     */
    private final Component component = new ComponentModel();

    // Capacity
    private BigReal capacity;

    // Consumption
    private BigReal electricConsumption;
    /**
     * Used until setElectricUnit replaces it.
     */
    private Unit<?> electricUnit = IxnoraUnit.KILO_WATT_HOUR_PER_DAY;

    // Energy consumer
    private T1Substructure infrastructure;
    /**
     * Starts true; setInfrastructureEnabled changes it and fires a property change.
     */
    private boolean infrastructureEnabled = true;

    // Pathogen
    private Pathogen pathogen = new PathogenModel();

    // Sludge physical management
    private Sludge sludge = new SludgeModel();

    // Elements
    private final ObservableBeanList<T1EdibleElement> consumables = new ObservableBeanListModel<T1EdibleElement>("consumables");
    private final ObservableBeanList<T1ReagentElement> reagents = new ObservableBeanListModel<T1ReagentElement>("reagents");

    public static final String PROPERTY_PARENT = "parent";
    public static final String PROPERTY_INFRASTRUCTURE_ENABLED = "infrastructureEnabled";
    public static final String PROPERTY_CAPACITY = "capacity";
    public static final String PROPERTY_PATHOGEN = "pathogen";
    public static final String PROPERTY_SLUDGE = "sludge";
    public static final String PROPERTY_CONSUMABLES = "consumables";
    public static final String PROPERTY_REAGENTS = "reagents";
    public static final int MIN_INHABITANTS = 0;
    public static final int MAX_INHABITANTS = Integer.MAX_VALUE;

    /**
     * The empty array passes no beans to the superclass; the explicit observeBean calls below
     * register the component, pathogen, sludge and both element lists instead.
     */
    protected AbstractStation() {
        super(new ObservableBean2[0]);
        // Only the wrapped component is registered without a property name.
        observeBean(this.component);
        // Pathogen and sludge registrations are paired with releaseBean in setPathogen and
        // setSludge, which swap the observed instance.
        observeBean(this.pathogen, PROPERTY_PATHOGEN);
        observeBean(this.sludge, PROPERTY_SLUDGE);
        observeBean(this.consumables, PROPERTY_CONSUMABLES);
        observeBean(this.reagents, PROPERTY_REAGENTS);
    }

    public void addConsumable(final T1EdibleElement consumable) {
        this.consumables.add(consumable);
    }

    public void addReagent(final T1ReagentElement reagent) {
        this.reagents.add(reagent);
    }

    /**
     * Deep copy made by the configured cloner; instances of the types excluded in getCloner are
     * shared with the original, not copied.
     */
    @Override
    public final Component clone() {
        return getCloner().deepClone(this);
    }

    /**
     * Field-by-field reflective comparison through IxnoraEqualsBuilder.
     */
    @Override
    public boolean equals(final Object obj) {
        return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        // Equality is reflective over mutable fields, so a constant keeps equal stations on equal
        // hash codes.
        return 0;
    }

    /**
     * Takes the cloner from IxnoraCloner and marks the reagent, edible, substructure, sludge
     * end-of-life and transport types as not cloned, so a station copy keeps references to those
     * objects.
     */
    private Cloner getCloner() {
        final Cloner cloner = IxnoraCloner.getIxnoraCloner();
        cloner.dontCloneInstanceOf(T1Reagent.class, T1Edible.class, T1Substructure.class, SludgeEndOfLife.class, Transport.class);
        return cloner;
    }

    /**
     * Each call builds a new category over the live consumables list. Its mutability follows the
     * station, and its add and remove go through addConsumable and removeConsumable, so list
     * change events fire as for direct calls.
     */
    public ElementCategory<BigReal, T1EdibleElement> getConsumableCategory() {
        return new AbstractElementCategory<BigReal, T1EdibleElement>(this.consumables) {

            @Override
            public String getName() {
                return "Consommables et Interventions";
            }

            @Override
            public boolean isMutable() {
                return AbstractStation.this.isMutable();
            }

            @Override
            public void addElement(final T1EdibleElement consumable) {
                AbstractStation.this.addConsumable(consumable);
            }

            @Override
            public void removeElement(final T1EdibleElement consumable) {
                AbstractStation.this.removeConsumable(consumable);
            }
        };
    }

    /**
     * ImmutableList.copyOf gives a snapshot: later station edits do not show in it, callers cannot
     * modify it, and a null element in the list would make the copy throw.
     */
    public List<T1EdibleElement> getConsumables() {
        return ImmutableList.copyOf(this.consumables);
    }

    /**
     * Same value as getUuid, read from the wrapped component.
     */
    @Override
    public UUID getId() {
        return getUuid();
    }

    /**
     * Subclasses build the mass-balance LCIA result for the given method.
     */
    public abstract Lcia<BigReal> getLciaMassBalance(final Method method);

    @Override
    public Metadata getMetadata() {
        return this.component.getMetadata();
    }

    @Override
    public String getName() {
        return this.component.getName();
    }

    /**
     * Mirrors getConsumableCategory for the reagents list, routing edits through addReagent and
     * removeReagent.
     */
    public ElementCategory<BigReal, T1ReagentElement> getReagentCategory() {
        return new AbstractElementCategory<BigReal, T1ReagentElement>(this.reagents) {

            @Override
            public String getName() {
                return "Réactifs";
            }

            @Override
            public boolean isMutable() {
                return AbstractStation.this.isMutable();
            }

            @Override
            public void addElement(final T1ReagentElement reagent) {
                AbstractStation.this.addReagent(reagent);
            }

            @Override
            public void removeElement(final T1ReagentElement reagent) {
                AbstractStation.this.removeReagent(reagent);
            }
        };
    }

    public List<T1ReagentElement> getReagents() {
        return ImmutableList.copyOf(this.reagents);
    }

    @Override
    public Unit<?> getUnit() {
        return this.component.getUnit();
    }

    @Override
    public UUID getUuid() {
        return this.component.getUuid();
    }

    @Override
    public boolean isMutable() {
        return this.component.isMutable();
    }

    public void removeConsumable(final T1EdibleElement consumable) {
        this.consumables.remove(consumable);
    }

    public void removeReagent(final T1ReagentElement reagent) {
        this.reagents.remove(reagent);
    }

    /**
     * Same pattern as the other firing setters: keep the old value, assign, then fire with old and
     * new values.
     */
    public void setCapacity(final BigReal capacity) {
        final BigReal old = this.capacity;
        this.capacity = capacity;
        firePropertyChange(PROPERTY_CAPACITY, old, capacity);
    }

    /**
     * Replaces the whole list in one replaceAll call, using the elements returned by
     * BeanCloneableUtils.cloneElements rather than the caller's list.
     */
    public void setConsumables(final List<T1EdibleElement> consumables) {
        this.consumables.replaceAll(BeanCloneableUtils.cloneElements(T1EdibleElement.class, consumables));
    }

    @Override
    public void setElectricConsumption(final BigReal electricConsumption) {
        final BigReal old = this.electricConsumption;
        this.electricConsumption = electricConsumption;
        // Fired under a string literal, since there is no PROPERTY_ constant for this name.
        firePropertyChange("electricConsumption", old, electricConsumption);
    }

    @Override
    public void setElectricUnit(final Unit<?> electricUnit) {
        final Unit<?> old = this.electricUnit;
        this.electricUnit = electricUnit;
        firePropertyChange("electricUnit", old, electricUnit);
    }

    public void setInfrastructureEnabled(final boolean infrastructureEnabled) {
        final boolean old = this.infrastructureEnabled;
        this.infrastructureEnabled = infrastructureEnabled;
        firePropertyChange(PROPERTY_INFRASTRUCTURE_ENABLED, old, infrastructureEnabled);
    }

    @Override
    public void setMetadata(final Metadata metadata) {
        this.component.setMetadata(metadata);
    }

    @Override
    public void setMutable(final boolean mutable) {
        this.component.setMutable(mutable);
    }

    @Override
    public void setName(final String name) {
        this.component.setName(name);
    }

    public void setParent(final AbstractStation parent) {
        final AbstractStation old = this.parent;
        this.parent = parent;
        firePropertyChange(PROPERTY_PARENT, old, parent);
    }

    /**
     * Order matters: the old pathogen is released before replacement, the change is fired with old
     * and new, and only then is the new instance observed, so events from the discarded instance
     * no longer reach this bean. A null argument throws NullPointerException at clone, after the
     * old pathogen has already been released.
     */
    public void setPathogen(final Pathogen pathogen) {
        releaseBean(this.pathogen);
        final Pathogen old = this.pathogen;
        this.pathogen = pathogen.clone();
        firePropertyChange(PROPERTY_PATHOGEN, old, this.pathogen);
        observeBean(this.pathogen, PROPERTY_PATHOGEN);
    }

    /**
     * Mirrors setConsumables for the reagents list.
     */
    public void setReagents(final List<T1ReagentElement> reagents) {
        this.reagents.replaceAll(BeanCloneableUtils.cloneElements(T1ReagentElement.class, reagents));
    }

    /**
     * Lombok's SneakyThrows lets a checked exception from sludge.clone() propagate without a
     * throws clause; the steps follow setPathogen.
     */
    @SneakyThrows
    public void setSludge(final Sludge sludge) {
        releaseBean(this.sludge);
        final Sludge old = this.sludge;
        this.sludge = sludge.clone();
        firePropertyChange(PROPERTY_SLUDGE, old, this.sludge);
        observeBean(this.sludge, PROPERTY_SLUDGE);
    }

    @Override
    public void setUnit(final Unit<?> unit) {
        this.component.setUnit(unit);
    }

    @Override
    public void setUuid(final UUID uuid) {
        this.component.setUuid(uuid);
    }

    // Begin accessors
    public AbstractStation getParent() {
        return parent;
    }

    public BigReal getCapacity() {
        return capacity;
    }

    @Override
    public BigReal getElectricConsumption() {
        return electricConsumption;
    }

    @Override
    public Unit<?> getElectricUnit() {
        return electricUnit;
    }

    public T1Substructure getInfrastructure() {
        return infrastructure;
    }

    /**
     * Assigns without firing a property change, unlike the other setters.
     */
    public void setInfrastructure(T1Substructure infrastructure) {
        this.infrastructure = infrastructure;
    }

    public boolean isInfrastructureEnabled() {
        return infrastructureEnabled;
    }

    public Pathogen getPathogen() {
        return pathogen;
    }

    public Sludge getSludge() {
        return sludge;
    }
    // End accessors
}
