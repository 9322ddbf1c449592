/*
 * Aggregates what belongs to one station: treatment processes, sludge routes, consumables,
 * reagents, infrastructure and transport, each in its own list. Items arrive either one at a time
 * through the add methods, which append, or all at once through the set methods, which replace a
 * list with a fresh copy of the given Iterable. Getters hand out immutable snapshots, so callers
 * can change the lists only through add or set. Equality compares the lists by reflection, so both
 * order and duplicates matter.
 */
package org.ixnora.dao.model.station;

import com.google.common.collect.ImmutableList;
import static com.google.common.collect.Lists.newArrayList;

import java.util.List;

import org.ixnora.dao.model.station.sludge.Incineration;
import org.ixnora.dao.model.station.sludge.Landfill;
import org.ixnora.dao.model.station.sludge.Spreading;
import org.ixnora.dao.model.station.sludge.SpreadingOnSite;
import org.ixnora.dao.model.station.sludge.StepTreatment;
import org.ixnora.dao.model.station.treatment.DaoActivatedSludge;
import org.ixnora.dao.model.station.treatment.DaoConstructedWetland;
import org.ixnora.dao.model.station.treatment.DaoOtherTreatment;
import org.ixnora.dao.model.station.treatment.DaoWasteStabilizationPond;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class Station {

    /**
     * Appends without checks, so duplicates and order are kept. A null is accepted here but makes
     * getActivatedSludges throw later, because ImmutableList rejects null elements.
     */
    public void addActivatedSludge(final DaoActivatedSludge activatedSludge) {
        activatedSludges.add(activatedSludge);
    }

    public void addConstructedWetland(final DaoConstructedWetland constructedWetland) {
        constructedWetlands.add(constructedWetland);
    }

    public void addConsumable(final Consumable consumable) {
        consumables.add(consumable);
    }

    public void addIncineration(final Incineration incineration) {
        incinerations.add(incineration);
    }

    /**
     * Appends to the list most recently installed by setInfrastructures, not to the Iterable that
     * was passed in, because that Iterable was copied.
     */
    public void addInfrastructure(final Infrastructure infrastructure) {
        this.infrastructures.add(infrastructure);
    }

    public void addLandfill(final Landfill landfill) {
        landfills.add(landfill);
    }

    public void addOtherTreatment(final DaoOtherTreatment otherTreatment) {
        otherTreatments.add(otherTreatment);
    }

    public void addReagent(final Reagent reagent) {
        reagents.add(reagent);
    }

    public void addSpreading(final Spreading spreading) {
        spreadings.add(spreading);
    }

    public void addSpreadingOnSite(final SpreadingOnSite spreadingOnSite) {
        spreadingOnSites.add(spreadingOnSite);
    }

    public void addStepTreatment(final StepTreatment stepTreatment) {
        stepTreatments.add(stepTreatment);
    }

    public void addTransport(final Transport transport) {
        transports.add(transport);
    }

    public void addWasteStabilizationPond(final DaoWasteStabilizationPond wasteStabilizationPond) {
        wasteStabilizationPonds.add(wasteStabilizationPond);
    }

    /**
     * reflectionEquals walks the thirteen list fields and compares each with List.equals. For
     * example, [a, b] and [b, a] differ, so two stations that received the same items in a
     * different order are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Returns a copy, not a view: an item added later does not appear in a list obtained earlier,
     * and calling add or remove on the result throws UnsupportedOperationException.
     */
    public List<DaoActivatedSludge> getActivatedSludges() {
        return ImmutableList.copyOf(activatedSludges);
    }

    public List<DaoConstructedWetland> getConstructedWetlands() {
        return ImmutableList.copyOf(constructedWetlands);
    }

    public List<Consumable> getConsumables() {
        return ImmutableList.copyOf(consumables);
    }

    public List<Incineration> getIncinerations() {
        return ImmutableList.copyOf(incinerations);
    }

    /**
     * Each call builds a new ImmutableList, so a loop that calls this getter on every pass copies
     * the whole list each time.
     */
    public List<Infrastructure> getInfrastructures() {
        return ImmutableList.copyOf(infrastructures);
    }

    public List<Landfill> getLandfills() {
        return ImmutableList.copyOf(landfills);
    }

    public List<DaoOtherTreatment> getOtherTreatments() {
        return ImmutableList.copyOf(otherTreatments);
    }

    public List<Reagent> getReagents() {
        return ImmutableList.copyOf(reagents);
    }

    public List<SpreadingOnSite> getSpreadingOnSites() {
        return ImmutableList.copyOf(spreadingOnSites);
    }

    public List<Spreading> getSpreadings() {
        return ImmutableList.copyOf(spreadings);
    }

    public List<StepTreatment> getStepTreatments() {
        return ImmutableList.copyOf(stepTreatments);
    }

    public List<Transport> getTransports() {
        return ImmutableList.copyOf(transports);
    }

    public List<DaoWasteStabilizationPond> getWasteStabilizationPonds() {
        return ImmutableList.copyOf(wasteStabilizationPonds);
    }

    /**
     * Replaces rather than merges: if two items were added and three are then set, the station
     * ends with exactly those three. newArrayList copies the Iterable, so later changes to the
     * caller's collection are not seen, and a null argument throws NullPointerException.
     */
    public void setActivatedSludges(final Iterable<DaoActivatedSludge> activatedSludges) {
        this.activatedSludges = newArrayList(activatedSludges);
    }

    public void setConstructedWetlands(final Iterable<DaoConstructedWetland> constructedWetlands) {
        this.constructedWetlands = newArrayList(constructedWetlands);
    }

    public void setConsumables(final Iterable<Consumable> consumables) {
        this.consumables = newArrayList(consumables);
    }

    public void setIncinerations(final Iterable<Incineration> incinerations) {
        this.incinerations = newArrayList(incinerations);
    }

    /**
     * Passing an empty Iterable clears the infrastructure list while keeping it non-null.
     */
    public void setInfrastructures(final Iterable<Infrastructure> infrastructures) {
        this.infrastructures = newArrayList(infrastructures);
    }

    public void setLandfills(final Iterable<Landfill> landfills) {
        this.landfills = newArrayList(landfills);
    }

    public void setOtherTreatments(final Iterable<DaoOtherTreatment> otherTreatments) {
        this.otherTreatments = newArrayList(otherTreatments);
    }

    public void setReagents(final Iterable<Reagent> reagents) {
        this.reagents = newArrayList(reagents);
    }

    public void setSpreadingOnSites(final Iterable<SpreadingOnSite> spreadingOnSites) {
        this.spreadingOnSites = newArrayList(spreadingOnSites);
    }

    public void setSpreadings(final Iterable<Spreading> spreadings) {
        this.spreadings = newArrayList(spreadings);
    }

    public void setStepTreatments(final Iterable<StepTreatment> stepTreatments) {
        this.stepTreatments = newArrayList(stepTreatments);
    }

    public void setTransports(final Iterable<Transport> transports) {
        this.transports = newArrayList(transports);
    }

    public void setWasteStabilizationPonds(final Iterable<DaoWasteStabilizationPond> wasteStabilizationPonds) {
        this.wasteStabilizationPonds = newArrayList(wasteStabilizationPonds);
    }

    /**
     * Every list starts empty rather than null, so getters and add methods work on a new Station
     * before any setter is called.
     */
    private List<DaoActivatedSludge> activatedSludges = newArrayList();

    private List<DaoConstructedWetland> constructedWetlands = newArrayList();

    private List<Consumable> consumables = newArrayList();

    private List<Incineration> incinerations = newArrayList();

    private List<Infrastructure> infrastructures = newArrayList();

    private List<Landfill> landfills = newArrayList();

    private List<DaoOtherTreatment> otherTreatments = newArrayList();

    private List<Reagent> reagents = newArrayList();

    private List<SpreadingOnSite> spreadingOnSites = newArrayList();

    private List<Spreading> spreadings = newArrayList();

    private List<StepTreatment> stepTreatments = newArrayList();

    private List<Transport> transports = newArrayList();

    /**
     * Like the other lists, it is only appended to or replaced as a whole; no method removes a
     * single entry.
     */
    private List<DaoWasteStabilizationPond> wasteStabilizationPonds = newArrayList();

}
