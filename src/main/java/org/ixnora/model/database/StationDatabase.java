/*
 * Holds the station catalogue: four observable lists of treatment stations (activated sludge,
 * constructed wetland, waste stabilization pond, other), observable lists of consumables and
 * reagents, and plain lists of infrastructures, sludge end-of-life routes and transports. Callers
 * add items through the addX methods or through the category objects, read them through getters
 * that return immutable snapshots, and swap whole lists through the setters. A merge first folds
 * another database's lists into this one. It then walks every station and re-points its parent,
 * reagents, consumables, infrastructure, sludge end-of-life components and sludge transports at
 * the instances here that share their UUIDs. One characterization matrix database is created
 * lazily and held in a static field shared by all instances.
 */
package org.ixnora.model.database;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.weighted.WeightedLciaComponent;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.WasteStabilizationPond;
import org.ixnora.model.component.t1object.SludgeEndOfLife;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.component.t1object.T1Substructure;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.ixnora.model.station.Transport;
import org.ixnora.model.station.sludge.eol.SludgeEOL;
import org.apache.commons.collections4.MapUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;
import org.slf4j.LoggerFactory;

/**
 * Acts both as a Category, so visitors can dispatch on it, and as a BeanModel over the six
 * observable lists registered in the constructor.
 */
public final class StationDatabase extends BeanModel implements Category {

    /**
     * Each observable list is named with the property constant under which the constructor also
     * registers it; the four station lists together make up what getTreatments returns.
     */
    private final ObservableBeanList<ActivatedSludge> activatedSludges = new ObservableBeanListModel<>(PROPERTY_ACTIVATED_SLUDGES);

    private final ObservableBeanList<ConstructedWetland> constructedWetlands = new ObservableBeanListModel<>(PROPERTY_CONSTRUCTED_WETLANDS);

    private final ObservableBeanList<WasteStabilizationPond> wasteStabilizationPonds = new ObservableBeanListModel<>(PROPERTY_WASTE_STABILIZATION_PONDS);

    private final ObservableBeanList<OtherTreatment> otherTreatments = new ObservableBeanListModel<>(PROPERTY_OTHER_TREATMENTS);

    /**
     * Consumables and reagents are observable but are not stations, so getTreatments leaves them
     * out; stations refer to them, and a merge re-points those references by UUID.
     */
    private final ObservableBeanList<T1Edible> consumables = new ObservableBeanListModel<>(PROPERTY_CONSUMABLES);

    private final ObservableBeanList<T1Reagent> reagents = new ObservableBeanListModel<>(PROPERTY_REAGENTS);

    /**
     * The remaining lists are plain ArrayLists that are never passed to observeBean; their setters
     * replace the field with a copy instead of editing the list in place.
     */
    private List<T1Substructure> infrastructures = Lists.newArrayList();

    /**
     * Sludge end-of-life options are split into five lists, one per route, and during a merge each
     * list is matched only against the same route slot of every station's sludge.
     */
    private List<SludgeEndOfLife> spreadings = Lists.newArrayList();

    private List<SludgeEndOfLife> incinerations = Lists.newArrayList();

    private List<SludgeEndOfLife> landfills = Lists.newArrayList();

    private List<SludgeEndOfLife> spreadingOnSites = Lists.newArrayList();

    private List<SludgeEndOfLife> stepTreatments = Lists.newArrayList();

    /**
     * During a merge, transports are matched against the transport of all five sludge end-of-life
     * slots of each station.
     */
    private List<Transport> transports = Lists.newArrayList();

    /**
     * Each property name serves as both the list model name and the key passed to observeBean, so
     * renaming one changes both.
     */
    private static final String PROPERTY_ACTIVATED_SLUDGES = "activatedSludges";


    private static final String PROPERTY_CONSTRUCTED_WETLANDS = "constructedWetlands";


    private static final String PROPERTY_WASTE_STABILIZATION_PONDS = "wasteStabilizationPonds";


    private static final String PROPERTY_OTHER_TREATMENTS = "otherTreatments";

    private static final String PROPERTY_REAGENTS = "reagents";

    private static final String PROPERTY_CONSUMABLES = "consumables";

    /**
     * Returned by getName as this category's display name.
     */
    public static final String TREATMENT_NAME = "Stations";

    /**
     * Static, so a single instance is seen by every StationDatabase; it is filled on the first
     * call to the static getter or through the instance setter.
     */
    private static RejectionCaracterizationMatrixDatabase caracterizationMatrixDatabase;

    public StationDatabase() {

        // Registers each of the six observable lists under its own property name; the seven plain
        // lists are not registered.
        observeBean(activatedSludges, PROPERTY_ACTIVATED_SLUDGES);
        observeBean(constructedWetlands, PROPERTY_CONSTRUCTED_WETLANDS);
        observeBean(wasteStabilizationPonds, PROPERTY_WASTE_STABILIZATION_PONDS);
        observeBean(otherTreatments, PROPERTY_OTHER_TREATMENTS);
        observeBean(consumables, PROPERTY_CONSUMABLES);
        observeBean(reagents, PROPERTY_REAGENTS);
    }

    /**
     * Creates the matrix database on the first call and caches it. If the constructor throws, the
     * error is logged and null is returned; the field stays null, so the next call tries to build
     * it again.
     */
    public static RejectionCaracterizationMatrixDatabase getCaracterizationMatrixDatabase() {
        try {
            return (caracterizationMatrixDatabase != null) ? caracterizationMatrixDatabase : (caracterizationMatrixDatabase = new RejectionCaracterizationMatrixDatabase());
        } catch (Exception ex) {
            LoggerFactory.getLogger(StationDatabase.class).error("Could not build the characterization matrix database", ex);
            return null;
        }
    }

    /**
     * Double dispatch: a CategoryVisitor gets its overload for this type, and any other Visitor
     * gets the generic visit with this object.
     */
    public void accept(Visitor visitor) {
        if (visitor instanceof CategoryVisitor) {
            ((CategoryVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    /**
     * Appends to the live observable list; this method makes no duplicate or null check, so the
     * same station can be added twice.
     */
    public void addActivatedSludge(ActivatedSludge activatedSludge) {
        activatedSludges.add(activatedSludge);
    }

    public void addConstructedWetland(ConstructedWetland constructedWetland) {
        constructedWetlands.add(constructedWetland);
    }

    public void addConsumable(T1Edible consumable) {
        consumables.add(consumable);
    }

    /**
     * Unlike the station, consumable and reagent lists, this one is not registered with
     * observeBean; the same holds for the other plain-list add methods.
     */
    public void addIncineration(SludgeEndOfLife incineration) {
        incinerations.add(incineration);
    }

    public void addInfrastructure(T1Substructure infrastructure) {
        infrastructures.add(infrastructure);
    }

    public void addLandfill(SludgeEndOfLife landfill) {
        landfills.add(landfill);
    }

    public void addOtherTreatment(OtherTreatment otherTreatment) {
        otherTreatments.add(otherTreatment);
    }

    public void addReagent(T1Reagent reagent) {
        reagents.add(reagent);
    }

    public void addSpreading(SludgeEndOfLife spreading) {
        spreadings.add(spreading);
    }

    public void addSpreadingOnSite(SludgeEndOfLife spreadingonSite) {
        spreadingOnSites.add(spreadingonSite);
    }

    public void addStepTreatment(SludgeEndOfLife stepTreatment) {
        stepTreatments.add(stepTreatment);
    }

    public void addTransport(Transport transport) {
        transports.add(transport);
    }

    public void addWasteStabilizationPond(WasteStabilizationPond wasteStabilizationPond) {
        wasteStabilizationPonds.add(wasteStabilizationPond);
    }

    /**
     * Equality is delegated to the reflection-based comparison in IxnoraEqualsBuilder rather than
     * to object identity.
     */
    @Override
    public boolean equals(Object obj) {
        return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
    }

    /**
     * Returns a new category object on each call, built over the live list rather than a copy.
     * Adding goes through addActivatedSludge while removing acts on the list directly, so both
     * change this database; the other category getters follow the same pattern.
     */
    public MutableListModelCategory<ActivatedSludge> getActivatedSludgeCategory() {
        return new AbstractActivatedSludgeCategory(activatedSludges) {
            @Override
            public void addElement(ActivatedSludge activatedSludge) {
                addActivatedSludge(activatedSludge);
            }

            @Override
            public void removeElement(ActivatedSludge activatedSludge) {
                activatedSludges.remove(activatedSludge);
            }
        };
    }

    /**
     * Returns an immutable snapshot: later edits to the database do not show in it, and
     * ImmutableList.copyOf throws NullPointerException if the list holds a null; every list getter
     * here behaves the same way.
     */
    public List<ActivatedSludge> getActivatedSludges() {
        return ImmutableList.copyOf(activatedSludges);
    }

    public MutableListModelCategory<ConstructedWetland> getConstructedWetlandCategory() {
        return new AbstractConstructedWetlandCategory(constructedWetlands) {
            @Override
            public void addElement(ConstructedWetland constructedWetland) {
                addConstructedWetland(constructedWetland);
            }

            @Override
            public void removeElement(ConstructedWetland constructedWetland) {
                constructedWetlands.remove(constructedWetland);
            }
        };
    }

    public List<ConstructedWetland> getConstructedWetlands() {
        return ImmutableList.copyOf(constructedWetlands);
    }

    public AbstractConsumableCategory getConsumableCategory() {
        return new AbstractConsumableCategory(consumables) {
            @Override
            public void addElement(T1Edible consumable) {
                addConsumable(consumable);
            }

            @Override
            public void removeElement(T1Edible consumable) {
                consumables.remove(consumable);
            }
        };
    }

    public List<T1Edible> getConsumables() {
        return ImmutableList.copyOf(consumables);
    }

    public List<SludgeEndOfLife> getIncinerations() {
        return ImmutableList.copyOf(incinerations);
    }

    public List<T1Substructure> getInfrastructures() {
        return ImmutableList.copyOf(infrastructures);
    }

    public List<SludgeEndOfLife> getLandfills() {
        return ImmutableList.copyOf(landfills);
    }

    public String getName() {
        return TREATMENT_NAME;
    }

    public MutableListModelCategory<OtherTreatment> getOtherTreatmentCategory() {
        return new AbstractOtherTreatmentCategory(otherTreatments) {
            @Override
            public void addElement(OtherTreatment otherTreatment) {
                addOtherTreatment(otherTreatment);
            }

            @Override
            public void removeElement(OtherTreatment otherTreatment) {
                otherTreatments.remove(otherTreatment);
            }
        };
    }

    public List<OtherTreatment> getOtherTreatments() {
        return ImmutableList.copyOf(otherTreatments);
    }

    public AbstractReagentCategory getReagentCategory() {
        return new AbstractReagentCategory(reagents) {
            @Override
            public void addElement(T1Reagent reagent) {
                addReagent(reagent);
            }

            @Override
            public void removeElement(T1Reagent reagent) {
                // StationDatabase.this names the outer field, the same list that was handed to the
                // category's constructor.
                StationDatabase.this.reagents.remove(reagent);
            }
        };
    }

    public List<T1Reagent> getReagents() {
        return ImmutableList.copyOf(reagents);
    }

    public List<SludgeEndOfLife> getSpreadingOnSites() {
        return ImmutableList.copyOf(spreadingOnSites);
    }

    public List<SludgeEndOfLife> getSpreadings() {
        return ImmutableList.copyOf(spreadings);
    }

    public List<SludgeEndOfLife> getStepTreatments() {
        return ImmutableList.copyOf(stepTreatments);
    }

    public List<Transport> getTransports() {
        return ImmutableList.copyOf(transports);
    }

    /**
     * Builds a fresh TreatmentCategory on every call; it holds no state taken from this database.
     */
    public TreatmentCategory getTreatmentCategory() {
        return new TreatmentCategory();
    }

    /**
     * Returns a live concatenated view of the four station lists in the order activated sludges,
     * constructed wetlands, ponds, other treatments. Consumables and reagents are not included,
     * and later edits to the lists show through the view.
     */
    public Iterable<AbstractStation> getTreatments() {
        return Iterables.concat(activatedSludges, constructedWetlands, wasteStabilizationPonds, otherTreatments);
    }

    public MutableListModelCategory<WasteStabilizationPond> getWasteStabilizationPondCategory() {
        return new AbstractWasteStabilizationPondCategory(wasteStabilizationPonds) {
            @Override
            public void addElement(WasteStabilizationPond wasteStabilizationPond) {
                addWasteStabilizationPond(wasteStabilizationPond);
            }

            @Override
            public void removeElement(WasteStabilizationPond wasteStabilizationPond) {
                StationDatabase.this.wasteStabilizationPonds.remove(wasteStabilizationPond);
            }
        };
    }

    public List<WasteStabilizationPond> getWasteStabilizationPonds() {
        return ImmutableList.copyOf(wasteStabilizationPonds);
    }

    /**
     * Order matters here: every list is merged first, so the UUID maps built afterwards also cover
     * components that came from other; only then are station references re-pointed. For example,
     * after the merge a mutable activated sludge whose parent has UUID u gets as parent the
     * activated sludge with UUID u in this list, or null if the list has none.
     */
    protected void mergeStationDatabase(StationDatabase other) {
        DatabaseUtils.mergeComponents(reagents, other.getReagents());
        DatabaseUtils.mergeComponents(consumables, other.getConsumables());
        DatabaseUtils.mergeComponents(infrastructures, other.getInfrastructures());
        DatabaseUtils.mergeComponents(spreadings, other.getSpreadings());
        DatabaseUtils.mergeComponents(incinerations, other.getIncinerations());
        DatabaseUtils.mergeComponents(landfills, other.getLandfills());
        DatabaseUtils.mergeComponents(spreadingOnSites, other.getSpreadingOnSites());
        DatabaseUtils.mergeComponents(stepTreatments, other.getStepTreatments());
        DatabaseUtils.mergeComponents(transports, other.getTransports());
        DatabaseUtils.mergeComponents(activatedSludges, other.getActivatedSludges());
        DatabaseUtils.mergeComponents(constructedWetlands, other.getConstructedWetlands());
        DatabaseUtils.mergeComponents(wasteStabilizationPonds, other.getWasteStabilizationPonds());
        DatabaseUtils.mergeComponents(otherTreatments, other.getOtherTreatments());
        // Parents are resolved before the other references, each station list against a map built
        // from that list alone.
        updateParentStations();
        updateReagents(DatabaseUtils.getComponentMap(reagents));
        updateConsumables(DatabaseUtils.getComponentMap(consumables));
        updateSubstructure(DatabaseUtils.getComponentMap(infrastructures));
        updateSpreading(DatabaseUtils.getComponentMap(spreadings));
        updateIncineration(DatabaseUtils.getComponentMap(incinerations));
        updateLandfill(DatabaseUtils.getComponentMap(landfills));
        updateSpreadingOnSite(DatabaseUtils.getComponentMap(spreadingOnSites));
        updateStepTreatment(DatabaseUtils.getComponentMap(stepTreatments));
        updateTransport(DatabaseUtils.getComponentMap(transports));
    }

    /**
     * replaceAll keeps the same final observable list, so the constructor's observeBean
     * registration and any category already built over the list still apply; the other observable
     * setters do the same.
     */
    public void setActivatedSludges(List<ActivatedSludge> activatedSludges) {
        this.activatedSludges.replaceAll(activatedSludges);
    }

    /**
     * Although this is an instance method, it writes the static field, so it changes the matrix
     * database for every StationDatabase.
     */
    public void setCaracterizationMatrixDatabase(RejectionCaracterizationMatrixDatabase caracterizationMatrixDatabase) {
        StationDatabase.caracterizationMatrixDatabase = caracterizationMatrixDatabase;
    }

    public void setConstructedWetlands(List<ConstructedWetland> constructedWetlands) {
        this.constructedWetlands.replaceAll(constructedWetlands);
    }

    public void setConsumables(List<T1Edible> consumables) {
        this.consumables.replaceAll(consumables);
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach this database; a null
     * argument makes Lists.newArrayList throw NullPointerException. The other plain-list setters
     * work the same way.
     */
    public void setIncinerations(List<SludgeEndOfLife> incinerations) {
        this.incinerations = Lists.newArrayList(incinerations);
    }

    public void setInfrastructures(List<T1Substructure> infrastructures) {
        this.infrastructures = Lists.newArrayList(infrastructures);
    }

    public void setLandfills(List<SludgeEndOfLife> landfills) {
        this.landfills = Lists.newArrayList(landfills);
    }

    public void setOtherTreatments(List<OtherTreatment> otherTreatments) {
        this.otherTreatments.replaceAll(otherTreatments);
    }

    public void setReagents(List<T1Reagent> reagents) {
        this.reagents.replaceAll(reagents);
    }

    public void setSpreadingOnSites(List<SludgeEndOfLife> spreadingOnSites) {
        this.spreadingOnSites = Lists.newArrayList(spreadingOnSites);
    }

    public void setSpreadings(List<SludgeEndOfLife> spreadings) {
        this.spreadings = Lists.newArrayList(spreadings);
    }

    public void setStepTreatments(List<SludgeEndOfLife> stepTreatments) {
        this.stepTreatments = Lists.newArrayList(stepTreatments);
    }

    public void setTransports(List<Transport> transports) {
        this.transports = Lists.newArrayList(transports);
    }

    public void setWasteStabilizationPonds(List<WasteStabilizationPond> wasteStabilizationPonds) {
        this.wasteStabilizationPonds.replaceAll(wasteStabilizationPonds);
    }

    /**
     * Delegates to DatabaseUtils.updateElements with the station's consumables and the UUID map
     * built from this database's consumables.
     */
    private void updateConsumables(AbstractStation station, Map<UUID, T1Edible> consumables) {
        DatabaseUtils.updateElements(station.getConsumables(), consumables);
    }

    private void updateConsumables(Iterable<? extends AbstractStation> stations, Map<UUID, T1Edible> consumables) {
        for (AbstractStation station : stations) {
            updateConsumables(station, consumables);
        }
    }

    /**
     * Applies the same map to the stations of all four types; the other updateX(Map) methods
     * follow this fan-out.
     */
    private void updateConsumables(Map<UUID, T1Edible> consumables) {
        updateConsumables(activatedSludges, consumables);
        updateConsumables(constructedWetlands, consumables);
        updateConsumables(wasteStabilizationPonds, consumables);
        updateConsumables(otherTreatments, consumables);
    }

    private void updateIncineration(Iterable<? extends AbstractStation> stations, Map<UUID, SludgeEndOfLife> incinerations) {
        for (AbstractStation station : stations) {
            updateSludgeEOL(station.getSludge().getIncineration(), incinerations);
        }
    }

    private void updateIncineration(Map<UUID, SludgeEndOfLife> incinerations) {
        updateIncineration(activatedSludges, incinerations);
        updateIncineration(constructedWetlands, incinerations);
        updateIncineration(wasteStabilizationPonds, incinerations);
        updateIncineration(otherTreatments, incinerations);
    }

    private void updateLandfill(Iterable<? extends AbstractStation> stations, Map<UUID, SludgeEndOfLife> landfills) {
        for (AbstractStation station : stations) {
            updateSludgeEOL(station.getSludge().getLandfill(), landfills);
        }
    }

    private void updateLandfill(Map<UUID, SludgeEndOfLife> landfills) {
        updateLandfill(activatedSludges, landfills);
        updateLandfill(constructedWetlands, landfills);
        updateLandfill(wasteStabilizationPonds, landfills);
        updateLandfill(otherTreatments, landfills);
    }

    /**
     * Only mutable stations that have a parent are touched. The parent is looked up by its UUID,
     * and MapUtils.getObject returns null when that UUID is absent, so a parent that is missing
     * from the map is cleared rather than kept.
     */
    private void updateParentStation(AbstractStation station, final Map<UUID, ? extends AbstractStation> parentStations) {
        if (station.isMutable() && station.getParent() != null) {
            station.setParent(MapUtils.getObject(parentStations, station.getParent().getUuid()));
        }
    }

    private void updateParentStations() {
        // Each map is built from the same list whose stations it updates, so a parent is found
        // only if it is a station of the same type.
        updateParentStations(activatedSludges, DatabaseUtils.getComponentMap(activatedSludges));
        updateParentStations(constructedWetlands, DatabaseUtils.getComponentMap(constructedWetlands));
        updateParentStations(wasteStabilizationPonds, DatabaseUtils.getComponentMap(wasteStabilizationPonds));
        updateParentStations(otherTreatments, DatabaseUtils.getComponentMap(otherTreatments));
    }

    private void updateParentStations(Iterable<? extends AbstractStation> stations, final Map<UUID, ? extends AbstractStation> parentStations) {
        for (AbstractStation station : stations) {
            updateParentStation(station, parentStations);
        }
    }

    private void updateReagents(AbstractStation station, Map<UUID, T1Reagent> reagents) {
        DatabaseUtils.updateElements(station.getReagents(), reagents);
    }

    private void updateReagents(Iterable<? extends AbstractStation> stations, Map<UUID, T1Reagent> reagents) {
        for (AbstractStation station : stations) {
            updateReagents(station, reagents);
        }
    }

    private void updateReagents(Map<UUID, T1Reagent> reagents) {
        updateReagents(activatedSludges, reagents);
        updateReagents(constructedWetlands, reagents);
        updateReagents(wasteStabilizationPonds, reagents);
        updateReagents(otherTreatments, reagents);
    }

    /**
     * Replaces the slot's component with the instance in the map that has the same UUID, or with
     * null if none does; a slot with no component is left as is. To set the component, the slot is
     * cast to WeightedLciaComponent, and its current component is cast to SludgeEndOfLife to read
     * the UUID.
     */
    private void updateSludgeEOL(SludgeEOL sludgeEOL, Map<UUID, SludgeEndOfLife> sludgeEndOfLifes) {
        if (sludgeEOL.getComponent() != null) {
            ((WeightedLciaComponent) sludgeEOL).setComponent((LciaComponent) MapUtils.getObject(sludgeEndOfLifes,
                    ((SludgeEndOfLife) sludgeEOL.getComponent()).getUuid()));
        }
    }

    /**
     * Re-points the slot's transport by UUID. A slot with no transport is skipped, and a UUID
     * missing from the map leaves the slot with no transport.
     */
    private void updateSludgeTransport(SludgeEOL sludgeEOL, Map<UUID, Transport> transports) {
        if (sludgeEOL.getTransport() != null) {
            sludgeEOL.setTransport(MapUtils.getObject(transports, sludgeEOL.getTransport().getUuid()));
        }
    }

    /**
     * Each route method reads the matching slot of every station's sludge and resolves it against
     * the map built from that route's own list.
     */
    private void updateSpreading(Iterable<? extends AbstractStation> stations, Map<UUID, SludgeEndOfLife> spreadings) {
        for (AbstractStation station : stations) {
            updateSludgeEOL(station.getSludge().getSpreading(), spreadings);
        }
    }

    private void updateSpreading(Map<UUID, SludgeEndOfLife> spreadings) {
        updateSpreading(activatedSludges, spreadings);
        updateSpreading(constructedWetlands, spreadings);
        updateSpreading(wasteStabilizationPonds, spreadings);
        updateSpreading(otherTreatments, spreadings);
    }

    private void updateSpreadingOnSite(Iterable<? extends AbstractStation> stations, Map<UUID, SludgeEndOfLife> spreadingOnSites) {
        for (AbstractStation station : stations) {
            updateSludgeEOL(station.getSludge().getSpreadingOnSite(), spreadingOnSites);
        }
    }

    private void updateSpreadingOnSite(Map<UUID, SludgeEndOfLife> spreadingOnSites) {
        updateSpreadingOnSite(activatedSludges, spreadingOnSites);
        updateSpreadingOnSite(constructedWetlands, spreadingOnSites);
        updateSpreadingOnSite(wasteStabilizationPonds, spreadingOnSites);
        updateSpreadingOnSite(otherTreatments, spreadingOnSites);
    }

    private void updateStepTreatment(Iterable<? extends AbstractStation> stations, Map<UUID, SludgeEndOfLife> stepTreatments) {
        for (AbstractStation station : stations) {
            updateSludgeEOL(station.getSludge().getStepTreatment(), stepTreatments);
        }
    }

    private void updateStepTreatment(Map<UUID, SludgeEndOfLife> stepTreatments) {
        updateStepTreatment(activatedSludges, stepTreatments);
        updateStepTreatment(constructedWetlands, stepTreatments);
        updateStepTreatment(wasteStabilizationPonds, stepTreatments);
        updateStepTreatment(otherTreatments, stepTreatments);
    }

    /**
     * Replaces the station's infrastructure with the map entry that has the same UUID, or null if
     * none does. The current infrastructure's UUID is read directly, so the station must already
     * have one.
     */
    private void updateSubstructure(AbstractStation station, Map<UUID, T1Substructure> substructures) {
        station.setInfrastructure(MapUtils.getObject(substructures, station.getInfrastructure().getUuid()));
    }

    private void updateSubstructure(Iterable<? extends AbstractStation> stations, Map<UUID, T1Substructure> substructures) {
        for (AbstractStation station : stations) {
            updateSubstructure(station, substructures);
        }
    }

    private void updateSubstructure(Map<UUID, T1Substructure> substructures) {
        updateSubstructure(activatedSludges, substructures);
        updateSubstructure(constructedWetlands, substructures);
        updateSubstructure(wasteStabilizationPonds, substructures);
        updateSubstructure(otherTreatments, substructures);
    }

    /**
     * Resolves the transports of all five sludge end-of-life slots of each station against one
     * shared transport map.
     */
    private void updateTransport(Iterable<? extends AbstractStation> stations, Map<UUID, Transport> transports) {
        for (AbstractStation station : stations) {
            updateSludgeTransport(station.getSludge().getIncineration(), transports);
            updateSludgeTransport(station.getSludge().getLandfill(), transports);
            updateSludgeTransport(station.getSludge().getSpreading(), transports);
            updateSludgeTransport(station.getSludge().getSpreadingOnSite(), transports);
            updateSludgeTransport(station.getSludge().getStepTreatment(), transports);
        }
    }

    private void updateTransport(Map<UUID, Transport> transports) {
        updateTransport(activatedSludges, transports);
        updateTransport(constructedWetlands, transports);
        updateTransport(wasteStabilizationPonds, transports);
        updateTransport(otherTreatments, transports);
    }
}
