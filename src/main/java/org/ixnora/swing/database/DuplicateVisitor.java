/*
 * Makes an editable copy of a database component, with the visit overload picked by the
 * component's runtime type. Each overload clones the component and gives the clone a new random
 * UUID and the mutable flag. It also gets a copy name that is checked against the database's
 * components of the same type. For ActivatedSludge, ConstructedWetland, OtherTreatment and
 * WasteStabilizationPond, the clone's parent is also set to the original's parent station. The
 * clone then goes through one shared EditVisitor, and it is added to the category only when that
 * visitor's getOption() returns 0 afterwards.
 */
package org.ixnora.swing.database;

import java.util.UUID;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.StationUtils;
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
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.database.MutableListModelCategory;
import org.util.object.CopyNameGenerator;

/**
 * One instance holds a single EditVisitor for all its visits, so getOption() is read right after
 * each edit call and reflects only that call.
 */
public class DuplicateVisitor implements ComponentVisitor {
	
	private final Database database;
	/**
	 * The wildcard lets a list of any supertype of Component receive copies of every concrete type
	 * handled below.
	 */
	private final MutableListModelCategory<? super Component> category;
	private final EditVisitor editVisitor;
	
	/**
	 * The source argument is used only to build the EditVisitor; this class keeps no other
	 * reference to it.
	 */
	public DuplicateVisitor(final Database database, final Object source, final MutableListModelCategory<? super Component> category) {
		this.database = database;
		this.category = category;
		editVisitor = new EditVisitor(database, source);
	}
	
	/**
	 * The three steps run on the clone before it is shown for editing, so the edit view already
	 * sees the new identity and name. The existing name is read before it is overwritten, and that
	 * name is checked against every component of the same type in the database.
	 */
	private <T extends Component> void initializeDuplicate(final T component, final Iterable<T> components) {
		// A fresh random UUID keeps the copy from sharing the original's identifier, which clone()
		// may have carried over.
		component.setUuid(UUID.randomUUID());
		component.setMutable(true);
		component.setName(CopyNameGenerator.generateCopyName(component.getName(), components));
	}
	
	@Override
	public void visit(final ActivatedSludge activatedSludge) {
		// clone() is cast back to the concrete type so the typed EditVisitor overload and the
		// typed DatabaseUtils list can be used.
		final ActivatedSludge duplicateActivatedSludge = (ActivatedSludge) activatedSludge.clone();
		initializeDuplicate(duplicateActivatedSludge, DatabaseUtils.getActivatedSludges(database));
		// The parent is looked up from the original, not the clone, so the copy sits under the
		// same station as the component it came from.
		duplicateActivatedSludge.setParent(StationUtils.getParentStation(activatedSludge));
		
		// The clone is edited before it is added anywhere, so a copy is only listed after the edit
		// step has finished.
		editVisitor.visit(duplicateActivatedSludge);
		// Only an option value of 0 adds the copy; any other value leaves the clone unreferenced
		// by this class and it is dropped.
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateActivatedSludge);
		}
	}
	
	@Override
	public void visit(final ConstructedWetland constructedWetland) {
		final ConstructedWetland duplicateConstructedWetland = (ConstructedWetland) constructedWetland.clone();
		initializeDuplicate(duplicateConstructedWetland, DatabaseUtils.getConstructedWetlands(database));
		// Same station lookup as for activated sludge: the copy takes the original's parent
		// station.
		duplicateConstructedWetland.setParent(StationUtils.getParentStation(constructedWetland));
		
		editVisitor.visit(duplicateConstructedWetland);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateConstructedWetland);
		}
	}
	
	@Override
	public void visit(final OtherTreatment otherTreatment) {
		final OtherTreatment duplicateOtherTreatment = (OtherTreatment) otherTreatment.clone();
		initializeDuplicate(duplicateOtherTreatment, DatabaseUtils.getOtherTreatments(database));
		// OtherTreatment also gets its parent station set, unlike the network and T1 object types
		// below.
		duplicateOtherTreatment.setParent(StationUtils.getParentStation(otherTreatment));
		
		editVisitor.visit(duplicateOtherTreatment);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateOtherTreatment);
		}
	}
	
	@Override
	public void visit(final SewerRR completeNetwork) {
		final SewerRR duplicateCompleteNetwork = (SewerRR) completeNetwork.clone();
		// From this overload through the T1 types, no parent is set; the copy keeps whatever
		// clone() produced. Each type's copy name is checked only against its own DatabaseUtils
		// list, here the complete networks.
		initializeDuplicate(duplicateCompleteNetwork, DatabaseUtils.getCompleteNetworks(database));
		
		editVisitor.visit(duplicateCompleteNetwork);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateCompleteNetwork);
		}
	}
	
	@Override
	public void visit(final SewerSE subsetNetwork) {
		final SewerSE duplicateSubsetNetwork = (SewerSE) subsetNetwork.clone();
		// Names are checked against subset networks only, so a subset network may share a name
		// with a component of another type.
		initializeDuplicate(duplicateSubsetNetwork, DatabaseUtils.getSubsetNetworks(database));
		
		editVisitor.visit(duplicateSubsetNetwork);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateSubsetNetwork);
		}
	}
	
	@Override
	public void visit(final SewerSR subNetwork) {
		final SewerSR duplicateSubNetwork = (SewerSR) subNetwork.clone();
		initializeDuplicate(duplicateSubNetwork, DatabaseUtils.getSubNetworks(database));
		
		editVisitor.visit(duplicateSubNetwork);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateSubNetwork);
		}
	}
	
	@Override
	public void visit(final T1DamReservoir reservoir) {
		final T1DamReservoir duplicateReservoir = (T1DamReservoir) reservoir.clone();
		// Uses the reservoirs list as the naming scope for T1DamReservoir copies.
		initializeDuplicate(duplicateReservoir, DatabaseUtils.getReservoirs(database));
		
		editVisitor.visit(duplicateReservoir);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateReservoir);
		}
	}
	
	@Override
	public void visit(final T1Edible consumable) {
		final T1Edible duplicateConsumable = (T1Edible) consumable.clone();
		initializeDuplicate(duplicateConsumable, DatabaseUtils.getConsumables(database));
		
		editVisitor.visit(duplicateConsumable);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateConsumable);
		}
	}
	
	@Override
	public void visit(final T1Engine machine) {
		final T1Engine duplicateMachine = (T1Engine) machine.clone();
		initializeDuplicate(duplicateMachine, DatabaseUtils.getMachines(database));
		
		editVisitor.visit(duplicateMachine);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateMachine);
		}
	}
	
	@Override
	public void visit(final T1LiftStation liftStation) {
		final T1LiftStation duplicateLiftStation = (T1LiftStation) liftStation.clone();
		// Lift stations form their own naming scope; no station parent is assigned, although the
		// type name mentions a station.
		initializeDuplicate(duplicateLiftStation, DatabaseUtils.getLiftStations(database));
		
		editVisitor.visit(duplicateLiftStation);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateLiftStation);
		}
	}
	
	@Override
	public void visit(final T1Manhole manhole) {
		final T1Manhole duplicateManhole = (T1Manhole) manhole.clone();
		initializeDuplicate(duplicateManhole, DatabaseUtils.getManholes(database));
		
		editVisitor.visit(duplicateManhole);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateManhole);
		}
	}
	
	@Override
	public void visit(final T1Material material) {
		final T1Material duplicateMaterial = (T1Material) material.clone();
		initializeDuplicate(duplicateMaterial, DatabaseUtils.getMaterials(database));
		
		editVisitor.visit(duplicateMaterial);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateMaterial);
		}
	}
	
	@Override
	public void visit(final T1Other other) {
		final T1Other duplicateOther = (T1Other) other.clone();
		// T1Other copies are named against the others list only.
		initializeDuplicate(duplicateOther, DatabaseUtils.getOthers(database));
		
		editVisitor.visit(duplicateOther);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateOther);
		}
	}
	
	@Override
	public void visit(final T1Pipe pipe) {
		final T1Pipe duplicatePipe = (T1Pipe) pipe.clone();
		initializeDuplicate(duplicatePipe, DatabaseUtils.getPipes(database));
		
		editVisitor.visit(duplicatePipe);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicatePipe);
		}
	}
	
	@Override
	public void visit(final T1Reagent reagent) {
		final T1Reagent duplicateReagent = (T1Reagent) reagent.clone();
		initializeDuplicate(duplicateReagent, DatabaseUtils.getReagents(database));
		
		editVisitor.visit(duplicateReagent);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateReagent);
		}
	}
	
	@Override
	public void visit(final T1Swallow inlet) {
		final T1Swallow duplicateInlet = (T1Swallow) inlet.clone();
		// The T1Swallow overload draws its naming scope from the inlets list.
		initializeDuplicate(duplicateInlet, DatabaseUtils.getInlets(database));
		
		editVisitor.visit(duplicateInlet);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateInlet);
		}
	}
	
	@Override
	public void visit(final T1Team team) {
		final T1Team duplicateTeam = (T1Team) team.clone();
		initializeDuplicate(duplicateTeam, DatabaseUtils.getTeams(database));
		
		editVisitor.visit(duplicateTeam);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateTeam);
		}
	}
	
	@Override
	public void visit(final T1Weir outlet) {
		final T1Weir duplicateOutlet = (T1Weir) outlet.clone();
		// The T1Weir overload uses the outlets list as its naming scope.
		initializeDuplicate(duplicateOutlet, DatabaseUtils.getOutlets(database));
		
		editVisitor.visit(duplicateOutlet);
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateOutlet);
		}
	}
	
	/**
	 * This is the fallback for visitables with no specific overload: nothing is cloned, edited or
	 * added, so such a request has no effect.
	 */
	@Override
	public void visit(final Visitable visitable) {
	}
	
	@Override
	public void visit(final WasteStabilizationPond wasteStabilizationPond) {
		final WasteStabilizationPond duplicateWasteStabilizationPond = (WasteStabilizationPond) wasteStabilizationPond.clone();
		initializeDuplicate(duplicateWasteStabilizationPond, DatabaseUtils.getWasteStabilizationPonds(database));
		// This is the fourth overload that copies the parent station from the original, matching
		// the other three.
		duplicateWasteStabilizationPond.setParent(StationUtils.getParentStation(wasteStabilizationPond));
		
		editVisitor.visit(duplicateWasteStabilizationPond);
		// The same accept check as the other overloads: the pond copy enters the category only
		// when getOption() is 0.
		if (editVisitor.getOption() == 0) {
			category.addElement(duplicateWasteStabilizationPond);
		}
	}
}
