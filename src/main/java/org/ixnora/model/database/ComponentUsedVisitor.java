/*
 * Answers whether a single component is referenced by a given Database. Each visit overload routes
 * the component to the matching DatabaseUtils check and stores the answer, which isUsed then
 * reports. A caller visits one component and reads isUsed afterwards; before any visit, isUsed
 * returns false. Reservoirs, lift stations, manholes, pipes, inlets, outlets and others all share
 * the primary component check, while the remaining kinds each have a dedicated check.
 */
package org.ixnora.model.database;

import net.sf.jga.fn.Visitable;

import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ComponentVisitor;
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

public class ComponentUsedVisitor implements ComponentVisitor {

	private final Database database;
	/**
	 * Each visit overwrites this value rather than adding to it, so reusing the visitor for a
	 * second component reports only the last one.
	 */
	private boolean used = false;

	public ComponentUsedVisitor(Database database) {
		this.database = database;
	}

	@Override
	public void visit(ActivatedSludge activatedSludge) {
		// All four treatment kinds, activated sludge, constructed wetland, other treatment and
		// waste stabilization pond, go through the same isTreatmentUsed check.
		used = DatabaseUtils.isTreatmentUsed(database, activatedSludge);
	}

	@Override
	public void visit(ConstructedWetland constructedWetland) {
		used = DatabaseUtils.isTreatmentUsed(database, constructedWetland);
	}

	@Override
	public void visit(OtherTreatment otherTreatment) {
		used = DatabaseUtils.isTreatmentUsed(database, otherTreatment);
	}

	@Override
	public void visit(SewerRR completeNetwork) {
		// Each network level has its own check: SewerRR uses isNetworkUsed, while SewerSE and
		// SewerSR use the subset and sub-network variants.
		used = DatabaseUtils.isNetworkUsed(database, completeNetwork);
	}

	@Override
	public void visit(SewerSE subsetNetwork) {
		used = DatabaseUtils.isSubsetNetworkUsed(database, subsetNetwork);
	}

	@Override
	public void visit(SewerSR subNetwork) {
		used = DatabaseUtils.isSubNetworkUsed(database, subNetwork);
	}

	@Override
	public void visit(T1DamReservoir reservoir) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, reservoir);
	}

	@Override
	public void visit(T1Edible consumable) {
		used = DatabaseUtils.isConsumableUsed(database, consumable);
	}

	@Override
	public void visit(T1Engine machine) {
		used = DatabaseUtils.isMachineUsed(database, machine);
	}

	@Override
	public void visit(T1LiftStation liftStation) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, liftStation);
	}

	@Override
	public void visit(T1Manhole manhole) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, manhole);
	}

	@Override
	public void visit(T1Material material) {
		used = DatabaseUtils.isMaterialUsed(database, material);
	}

	@Override
	public void visit(T1Other other) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, other);
	}

	@Override
	public void visit(T1Pipe pipe) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, pipe);
	}

	@Override
	public void visit(T1Reagent reagent) {
		used = DatabaseUtils.isReagentUsed(database, reagent);
	}

	@Override
	public void visit(T1Swallow inlet) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, inlet);
	}

	@Override
	public void visit(T1Team team) {
		used = DatabaseUtils.isTeamUsed(database, team);
	}

	@Override
	public void visit(T1Weir outlet) {
		used = DatabaseUtils.isPrimaryComponentUsed(database, outlet);
	}

	/**
	 * A Visitable with no dedicated overload is rejected with UnsupportedOperationException
	 * instead of being reported as unused.
	 */
	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void visit(WasteStabilizationPond wasteStabilizationPond) {
		used = DatabaseUtils.isTreatmentUsed(database, wasteStabilizationPond);
	}

	public boolean isUsed() {
		return used;
	}

}
