/*
 * Declares the visitor contract for stations and network components, with one visit overload per
 * concrete component type. It extends jga's generic Visitor so that a component given some other
 * visitor can fall back to the generic visit.
 */
package org.ixnora.model.component;

import net.sf.jga.fn.Visitor;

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
 * The overload is chosen at compile time from the argument's static type, so an accept method that
 * casts the visitor and passes this reaches the overload for its own class.
 */
public interface ComponentVisitor extends Visitor {

    /**
     * All dispatched methods code MUST be of the form <code>visitor.visit(this)
     * </code>. This allows inheritance of visitable implementation classes.
     */

    void visit(ConstructedWetland constructedWetland);

    void visit(OtherTreatment otherTreatment);

    /**
     * Adding a component type means adding an overload here, and every implementing visitor then
     * has to implement it.
     */
    void visit(SewerRR sewer);

    void visit(SewerSE sewer);

    void visit(SewerSR sewer);

    void visit(ActivatedSludge activatedSludge);

    void visit(WasteStabilizationPond wasteStabilizationPond);

    void visit(T1DamReservoir t1DamReservoir);

    void visit(T1Other t1Other);

    void visit(T1Edible t1Edible);

    void visit(T1Engine t1Engine);

    void visit(T1LiftStation t1LiftStation);

    void visit(T1Manhole t1Manhole);

    void visit(T1Material t1Material);

    void visit(T1Pipe t1Pipe);

    void visit(T1Reagent t1Reagent);

    void visit(T1Swallow t1Swallow);

    void visit(T1Team t1Team);

    void visit(T1Weir t1Weir);
}
