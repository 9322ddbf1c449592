/*
 * Routes each typed visit overload it implements into the single abstract visitComponent, passing
 * the argument unchanged. A subclass can then handle every component kind in one place and
 * override only the overloads that need type-specific handling. ActivatedSludge.accept reaches
 * visit(ActivatedSludge) here when the visitor is a ComponentVisitor.
 */
package org.ixnora.model.component;

import org.pridero.model.Component;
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

/**
 * Each overload only forwards its argument, so a subclass that overrides one overload takes that
 * type out of visitComponent without touching the others.
 */
public abstract class AbstractComponentVisitor implements ComponentVisitor {

    @Override
    public void visit(T1Edible consumable) {
        visitComponent(consumable);
    }

    /**
     * Reached from ActivatedSludge.accept when the visitor is a ComponentVisitor.
     */
    @Override
    public void visit(ActivatedSludge activatedSludge) {
        visitComponent(activatedSludge);
    }

    @Override
    public void visit(WasteStabilizationPond wasteStabilizationPond) {
        visitComponent(wasteStabilizationPond);
    }

    @Override
    public void visit(OtherTreatment otherTreatment) {
        visitComponent(otherTreatment);
    }

    @Override
    public void visit(ConstructedWetland constructedWetland) {
        visitComponent(constructedWetland);
    }

    @Override
    public void visit(T1Reagent reagent) {
        visitComponent(reagent);
    }

    @Override
    public void visit(SewerRR completeNetwork) {
        visitComponent(completeNetwork);
    }

    @Override
    public void visit(SewerSE subsetNetwork) {
        visitComponent(subsetNetwork);
    }

    @Override
    public void visit(SewerSR subNetwork) {
        visitComponent(subNetwork);
    }

    @Override
    public void visit(T1DamReservoir reservoir) {
        visitComponent(reservoir);
    }

    @Override
    public void visit(T1Other other) {
        visitComponent(other);
    }

    @Override
    public void visit(T1Engine machine) {
        visitComponent(machine);
    }

    @Override
    public void visit(T1LiftStation liftStation) {
        visitComponent(liftStation);
    }

    @Override
    public void visit(T1Manhole manhole) {
        visitComponent(manhole);
    }

    @Override
    public void visit(T1Material material) {
        visitComponent(material);
    }

    @Override
    public void visit(T1Pipe pipe) {
        visitComponent(pipe);
    }

    @Override
    public void visit(T1Swallow inlet) {
        visitComponent(inlet);
    }

    @Override
    public void visit(T1Team team) {
        visitComponent(team);
    }

    @Override
    public void visit(T1Weir outlet) {
        visitComponent(outlet);
    }

    /**
     * Receives every component whose typed overload is not overridden, whatever its concrete kind,
     * so the code here must not rely on a specific subtype.
     */
    public abstract void visitComponent(Component component);
}
