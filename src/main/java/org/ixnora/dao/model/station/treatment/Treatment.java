/*
 * Abstract base for treatment steps that holds their shared state: an optional parent treatment,
 * infrastructure with an on/off flag, capacity, electric consumption, pathogen and sludge data,
 * and two growable lists of consumable and reagent entries. The lists are private and change only
 * through the add and set methods, while the list getters hand out immutable copies.
 */
package org.ixnora.dao.model.station.treatment;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.pridero.dao.model.AbstractComponent;
import org.ixnora.dao.model.Electrifiable;
import org.ixnora.dao.model.station.Infrastructure;
import org.ixnora.dao.model.station.pathogen.Pathogen;
import org.ixnora.dao.model.station.sludge.Sludge;

public abstract class Treatment extends AbstractComponent implements Electrifiable {

    /**
     * Another Treatment this one is attached to; null until setParent is called.
     */
    private Treatment parent;
    private Infrastructure infrastructure;
    /**
     * Starts true and changes only through setInfrastructureEnabled.
     */
    private boolean infrastructureEnabled = true;
    private int capacity;
    private String electricConsumption = "";
    /**
     * Starts as a Pathogen whose four fields are null, so getPathogen is non-null unless
     * setPathogen(null) is called.
     */
    private Pathogen pathogen = new Pathogen();
    private Sludge sludge;

    /**
     * Mutable lists owned by this object; add methods must not receive null, since
     * ImmutableList.copyOf in the getters rejects null elements.
     */
    private List<ConsumableElement> consumables = Lists.newArrayList();
    private List<ReagentElement> reagents = Lists.newArrayList();

    public void addConsumable(ConsumableElement consumableElement) {
        consumables.add(consumableElement);
    }

    public void addReagent(ReagentElement reagentElement) {
        reagents.add(reagentElement);
    }

    public List<ConsumableElement> getConsumables() {
        // Copies on every call, so the result neither reflects later adds nor permits changes;
        // getConsumableSize avoids the copy when only the count is needed.
        return ImmutableList.copyOf(consumables);
    }

    public int getConsumableSize() {
        return consumables.size();
    }

    public List<ReagentElement> getReagents() {
        return ImmutableList.copyOf(reagents);
    }

    public int getReagentSize() {
        return reagents.size();
    }

    public void setConsumables(Iterable<ConsumableElement> consumables) {
        // Copies the iterable into a fresh list that replaces the old one, so later changes to the
        // argument are not seen; a null argument makes Lists.newArrayList throw.
        this.consumables = Lists.newArrayList(consumables);
    }

    public void setReagents(Iterable<ReagentElement> reagents) {
        this.reagents = Lists.newArrayList(reagents);
    }

    public Treatment getParent() {
        return parent;
    }

    public void setParent(Treatment parent) {
        this.parent = parent;
    }

    public Infrastructure getInfrastructure() {
        return infrastructure;
    }

    public void setInfrastructure(Infrastructure infrastructure) {
        this.infrastructure = infrastructure;
    }

    public boolean isInfrastructureEnabled() {
        return infrastructureEnabled;
    }

    public void setInfrastructureEnabled(boolean infrastructureEnabled) {
        this.infrastructureEnabled = infrastructureEnabled;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public String getElectricConsumption() {
        return electricConsumption;
    }

    @Override
    public void setElectricConsumption(String electricConsumption) {
        this.electricConsumption = electricConsumption;
    }

    public Pathogen getPathogen() {
        return pathogen;
    }

    public void setPathogen(Pathogen pathogen) {
        this.pathogen = pathogen;
    }

    public Sludge getSludge() {
        return sludge;
    }

    public void setSludge(Sludge sludge) {
        this.sludge = sludge;
    }
}
