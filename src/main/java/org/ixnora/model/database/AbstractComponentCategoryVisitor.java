/*
 * Base ComponentCategoryVisitor that turns each typed overload into one of three hooks. The 19
 * list-model categories go to visitListModelCategory, the treatment, assembly-element and six
 * database categories go to visitCategory, and 19 concrete component types go to visitComponent.
 * No overload walks into children, so visiting a category never reaches the components in its
 * list, and visiting an assembly never reaches its elements; any walk has to come from the caller
 * or from a subclass hook. Subclasses implement the three hooks and can override a single overload
 * for a special case.
 */
package org.ixnora.model.database;

import org.pridero.model.Component;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.WasteStabilizationPond;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.component.t1object.T1DamReservoir;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.component.t1object.T1LiftStation;
import org.ixnora.model.component.t1object.T1Manhole;
import org.ixnora.model.component.t1object.T1Material;
import org.ixnora.model.component.t1object.T1Other;
import org.ixnora.model.component.t1object.T1Pipe;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.component.t1object.T1Swallow;
import org.ixnora.model.component.t1object.T1Team;
import org.ixnora.model.component.t1object.T1Weir;

public abstract class AbstractComponentCategoryVisitor implements ComponentCategoryVisitor {

    /**
     * OtherTreatment is handled at two levels: its category goes to the list hook here, and each
     * OtherTreatment instance goes to the component hook just below.
     */
    public void visit(AbstractOtherTreatmentCategory otherTreatmentCategory) {
        visitListModelCategory(otherTreatmentCategory);
    }

    public void visit(OtherTreatment otherTreatment) {
        visitComponent(otherTreatment);
    }

    public void visit(TreatmentCategory treatmentCategory) {
        visitCategory(treatmentCategory);
    }

    public void visit(AssemblyElementCategory assemblyElementCategory) {
        visitCategory(assemblyElementCategory);
    }

    /**
     * T1Edible is the element type of AbstractConsumableCategory, so entries of that category
     * arrive here, at the component hook.
     */
    public void visit(T1Edible consumable) {
        visitComponent(consumable);
    }

    public void visit(AbstractWasteStabilizationPondCategory wasteStabilizationPondCategory) {
        visitListModelCategory(wasteStabilizationPondCategory);
    }

    public void visit(AbstractConstructedWetlandCategory constructedWetlandCategory) {
        visitListModelCategory(constructedWetlandCategory);
    }

    /**
     * T1Reagent, visited further down, reaches visitComponent, while its category reaches
     * visitListModelCategory; the two levels never call each other.
     */
    public void visit(AbstractReagentCategory reagentCategory) {
        visitListModelCategory(reagentCategory);
    }

    public void visit(AbstractConsumableCategory consumableCategory) {
        visitListModelCategory(consumableCategory);
    }

    public void visit(AbstractOtherCategory otherCategory) {
        visitListModelCategory(otherCategory);
    }

    public void visit(T1Reagent reagent) {
        visitComponent(reagent);
    }

    public void visit(AbstractCompleteNetworkCategory completeNetworkCategory) {
        visitListModelCategory(completeNetworkCategory);
    }

    public void visit(AbstractInletCategory inletCategory) {
        visitListModelCategory(inletCategory);
    }

    public void visit(AbstractLiftStationCategory liftStationCategory) {
        visitListModelCategory(liftStationCategory);
    }

    public void visit(AbstractMachineCategory machineCategory) {
        visitListModelCategory(machineCategory);
    }

    public void visit(AbstractManholeCategory manholeCategory) {
        visitListModelCategory(manholeCategory);
    }

    public void visit(AbstractMaterialCategory materialCategory) {
        visitListModelCategory(materialCategory);
    }

    public void visit(AbstractOutletCategory outletCategory) {
        visitListModelCategory(outletCategory);
    }

    public void visit(AbstractPipeCategory pipeCategory) {
        visitListModelCategory(pipeCategory);
    }

    public void visit(AbstractReservoirCategory reservoirCategory) {
        visitListModelCategory(reservoirCategory);
    }

    /**
     * ActivatedSludge, WasteStabilizationPond and ConstructedWetland each also have a list
     * category above, and all three go to the component hook unchanged.
     */
    public void visit(ActivatedSludge activatedSludge) {
        visitComponent(activatedSludge);
    }

    public void visit(WasteStabilizationPond wasteStabilizationPond) {
        visitComponent(wasteStabilizationPond);
    }

    public void visit(ConstructedWetland constructedWetland) {
        visitComponent(constructedWetland);
    }

    public void visit(AbstractSubNetworkCategory subNetworkCategory) {
        visitListModelCategory(subNetworkCategory);
    }

    public void visit(AbstractSubsetNetworkCategory subsetNetworkCategory) {
        visitListModelCategory(subsetNetworkCategory);
    }

    public void visit(AbstractTeamCategory teamCategory) {
        visitListModelCategory(teamCategory);
    }

    public void visit(AbstractActivatedSludgeCategory activatedSludgeCategory) {
        visitListModelCategory(activatedSludgeCategory);
    }

    public void visit(AggregateDatabase aggregateDatabase) {
        visitCategory(aggregateDatabase);
    }

    public void visit(CpDatabase primaryComponent) {
        visitCategory(primaryComponent);
    }

    public void visit(Database database) {
        visitCategory(database);
    }

    public void visit(GcDatabase civilEngineering) {
        visitCategory(civilEngineering);
    }

    public void visit(SewerDatabase network) {
        visitCategory(network);
    }

    /**
     * SewerRR is the element type of AbstractCompleteNetworkCategory; it and the other two sewer
     * types, SewerSE and SewerSR, are routed in the same way.
     */
    public void visit(SewerRR completeNetwork) {
        visitComponent(completeNetwork);
    }

    public void visit(SewerSE subsetNetwork) {
        visitComponent(subsetNetwork);
    }

    public void visit(SewerSR subNetwork) {
        visitComponent(subNetwork);
    }

    public void visit(StationDatabase stationDatabase) {
        visitCategory(stationDatabase);
    }

    public void visit(T1DamReservoir reservoir) {
        visitComponent(reservoir);
    }

    public void visit(T1Other other) {
        visitComponent(other);
    }

    public void visit(T1Engine machine) {
        visitComponent(machine);
    }

    public void visit(T1LiftStation liftStation) {
        visitComponent(liftStation);
    }

    public void visit(T1Manhole manhole) {
        visitComponent(manhole);
    }

    public void visit(T1Material material) {
        visitComponent(material);
    }

    public void visit(T1Pipe pipe) {
        visitComponent(pipe);
    }

    /**
     * T1Swallow is the element type of AbstractInletCategory, which is why the parameter is named
     * inlet.
     */
    public void visit(T1Swallow inlet) {
        visitComponent(inlet);
    }

    /**
     * T1Team is an assembly of T1Engine elements, yet it is visited here as one component; this
     * call does not visit its engines.
     */
    public void visit(T1Team team) {
        visitComponent(team);
    }

    public void visit(T1Weir outlet) {
        visitComponent(outlet);
    }

    /**
     * Called for the 19 list categories; the wildcard lets one hook serve every element type.
     */
    public abstract void visitListModelCategory(MutableListModelCategory<?> listModelCategory);

    /**
     * Called for TreatmentCategory, AssemblyElementCategory and the six database types, each
     * widened to Category.
     */
    public abstract void visitCategory(Category category);

    /**
     * Receives all 19 component types widened to Component, so each of them must be a Component
     * subtype for the overloads to compile.
     */
    public abstract void visitComponent(Component component);
}
