/*
 * Base CategoryVisitor that reduces 27 typed overloads to two hooks: the 19 categories built on a
 * mutable list model go to visitListModelCategory, and the treatment, assembly-element and six
 * database categories go to visitCategory. None of the overloads look inside a category, so a
 * subclass that wants to reach list entries or child categories has to do it in its hooks. A
 * subclass implements the two hooks and can still override one overload to treat a single category
 * differently.
 */
package org.ixnora.model.database;

public abstract class AbstractCategoryVisitor implements CategoryVisitor {

    /**
     * TreatmentCategory goes to the plain hook, while AbstractOtherTreatmentCategory, next, goes
     * to the list hook.
     */
    public void visit(TreatmentCategory treatmentCategory) {
        visitCategory(treatmentCategory);
    }

    public void visit(AbstractOtherTreatmentCategory otherTreatmentCategory) {
        visitListModelCategory(otherTreatmentCategory);
    }

    public void visit(AssemblyElementCategory assemblyElementCategory) {
        visitCategory(assemblyElementCategory);
    }

    /**
     * Every Abstract…Category argument is widened to MutableListModelCategory, so each of these
     * types must be a subtype of it for the call to compile.
     */
    public void visit(AbstractConsumableCategory consumableCategory) {
        visitListModelCategory(consumableCategory);
    }

    public void visit(AbstractConstructedWetlandCategory constructedWetlandCategory) {
        visitListModelCategory(constructedWetlandCategory);
    }

    public void visit(AbstractWasteStabilizationPondCategory wasteStabilizationPondCategory) {
        visitListModelCategory(wasteStabilizationPondCategory);
    }

    public void visit(AbstractReagentCategory reagentCategory) {
        visitListModelCategory(reagentCategory);
    }

    public void visit(AbstractOtherCategory otherCategory) {
        visitListModelCategory(otherCategory);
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

    /**
     * From here on, all database overloads are handled as plain categories, the same way as
     * TreatmentCategory and AssemblyElementCategory.
     */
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

    public void visit(StationDatabase stationDatabase) {
        visitCategory(stationDatabase);
    }

    /**
     * The wildcard lets this one hook accept list categories of any element type, from
     * ActivatedSludge to T1Material, so an implementation can't assume a single element type.
     */
    public abstract void visitListModelCategory(MutableListModelCategory<?> listModelCategory);

    /**
     * The argument arrives typed as Category, so an implementation sees only what Category
     * declares unless it checks the type itself.
     */
    public abstract void visitCategory(Category category);
}
