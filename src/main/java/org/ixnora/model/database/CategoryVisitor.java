/*
 * Declares one visit overload for each category and database type. A Visitable that tests for this
 * interface, as CpDatabase.accept does, can then dispatch to the handler for its own concrete type
 * instead of the generic Visitor.visit.
 */
package org.ixnora.model.database;

import net.sf.jga.fn.Visitor;

public interface CategoryVisitor extends Visitor {
	/**
	 * Java picks the overload from the static type of the argument at compile time, so an accept
	 * method has to pass this typed as its own class to reach the matching handler.
	 */
	void visit(AbstractCompleteNetworkCategory completeNetwork);

	void visit(AbstractConsumableCategory consumable);

	void visit(AbstractConstructedWetlandCategory constructedWetland);

	void visit(AbstractOtherTreatmentCategory otherTreatment);

	void visit(AbstractOtherCategory t1Other);

	void visit(AbstractInletCategory t1Inlet);

	void visit(AbstractWasteStabilizationPondCategory wasteStabilizationPond);

	void visit(AbstractLiftStationCategory t1LiftStation);

	void visit(AbstractMachineCategory t1Machine);

	void visit(AbstractManholeCategory t1Manhole);

	void visit(AbstractMaterialCategory t1Material);

	void visit(AbstractOutletCategory t1Outlet);

	void visit(AbstractPipeCategory t1Pipe);

	void visit(AbstractReagentCategory t1Reagent);

	void visit(AbstractReservoirCategory t1Reservoir);

	void visit(AbstractSubNetworkCategory subNetwork);

	void visit(AbstractSubsetNetworkCategory subsetNetwork);

	void visit(AbstractTeamCategory t1Team);

	void visit(AbstractActivatedSludgeCategory activatedSludge);

	void visit(AggregateDatabase aggregateDatabase);

	void visit(AssemblyElementCategory assemblyElementCategory);

	void visit(CpDatabase cpDatabase);

	void visit(Database database);

	void visit(GcDatabase gcDatabase);

	void visit(SewerDatabase networkDatabase);

	void visit(StationDatabase stationDatabase);

	void visit(TreatmentCategory treatmentCategory);

}
