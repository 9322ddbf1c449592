/*
 * Assembles the whole sewer fixture database on first use and caches it in a static field.
 * network() builds three sub-databases: the Gc database with machines and teams, the Cp database
 * with pipes, manholes, inlets, outlets, reservoirs, lift stations and others, and the aggregate
 * database with subset, sub and complete networks. It then attaches two materials. Each private
 * helper only gathers objects from their own factory classes into Guava immutable lists.
 */
package org.ixnora.model.network;

import com.google.common.collect.ImmutableList;

import org.ixnora.model.database.AggregateDatabase;
import org.ixnora.model.database.CpDatabase;
import org.ixnora.model.database.GcDatabase;
import org.ixnora.model.database.SewerDatabase;
import org.ixnora.model.network.assembly.CompleteNetworks;
import org.ixnora.model.network.assembly.SubNetworks;
import org.ixnora.model.network.assembly.SubsetNetworks;
import org.ixnora.model.network.civil_engineering.Machines;
import org.ixnora.model.network.civil_engineering.Teams;
import org.ixnora.model.network.component.Inlets;
import org.ixnora.model.network.component.LiftStations;
import org.ixnora.model.network.component.Manholes;
import org.ixnora.model.network.component.Others;
import org.ixnora.model.network.component.Outlets;
import org.ixnora.model.network.component.Pipes;
import org.ixnora.model.network.component.Reservoirs;

public class Networks {

    /**
     * Null until network() first runs. After that, every caller gets this same instance, including
     * the lists inside it.
     */
    private static SewerDatabase network;

    /**
     * Lists six subset networks, six sub-networks and two complete networks. CompleteNetworks
     * caches its networks, so this database holds the same SewerRR objects that completeNetwork1()
     * and completeNetwork2() return elsewhere. Changes made to those objects through either path
     * are visible in both.
     */
    private static AggregateDatabase aggregateDatabase() {
        AggregateDatabase aggregateDatabase = new AggregateDatabase();
        aggregateDatabase.setSubsetNetworks(
                ImmutableList.of(SubsetNetworks.subsetNetwork1(), SubsetNetworks.subsetNetwork2(),
                        SubsetNetworks.subsetNetwork3(), SubsetNetworks.subsetNetwork4(),
                        SubsetNetworks.subsetNetwork5(), SubsetNetworks.subsetNetwork6()));
        aggregateDatabase.setSubNetworks(
                ImmutableList.of(SubNetworks.subNetwork1(), SubNetworks.subNetwork2(),
                        SubNetworks.subNetwork3(), SubNetworks.subNetwork4(),
                        SubNetworks.subNetwork5(), SubNetworks.subNetwork6()));
        aggregateDatabase.setCompleteNetworks(
                ImmutableList.of(CompleteNetworks.completeNetwork1(), CompleteNetworks.completeNetwork2()));
        return aggregateDatabase;
    }

    private static CpDatabase cpDatabase() {
        CpDatabase cpDatabase = new CpDatabase();
        // ImmutableList.of rejects null elements, so a factory that returns null makes this throw
        // NullPointerException instead of storing a gap.
        cpDatabase.setPipes(ImmutableList.of(Pipes.pipe1(), Pipes.pipe2(), Pipes.pipe3(), Pipes.pipe4()));
        cpDatabase.setManholes(ImmutableList.of(Manholes.manhole1(), Manholes.manhole2(), Manholes.manhole3(), Manholes.manhole4()));
        cpDatabase.setInlets(ImmutableList.of(Inlets.inlet1(), Inlets.inlet2()));
        cpDatabase.setOutlets(ImmutableList.of(Outlets.outlet1(), Outlets.outlet2()));
        cpDatabase.setReservoirs(ImmutableList.of(Reservoirs.reservoir1(), Reservoirs.reservoir2()));
        cpDatabase.setLiftStations(ImmutableList.of(LiftStations.liftStation1(), LiftStations.liftStation2()));
        cpDatabase.setOthers(ImmutableList.of(Others.other1(), Others.other2()));
        return cpDatabase;
    }

    private static GcDatabase gcDatabase() {
        GcDatabase gcDatabase = new GcDatabase();
        gcDatabase.setMachines(ImmutableList.of(Machines.machine1(), Machines.machine2()));
        gcDatabase.setTeams(ImmutableList.of(Teams.team1(), Teams.team2()));
        return gcDatabase;
    }

    public static SewerDatabase network() {
        // Everything is built once inside this branch. Later calls skip straight to the return and
        // never re-run the factory methods.
        if (network == null) {
            network = new SewerDatabase();
            network.setGcDatabase(gcDatabase());
            network.setCpDatabase(cpDatabase());
            network.setAggregateDatabase(aggregateDatabase());
            network.setMaterials(ImmutableList.of(Materials.material1(), Materials.material2()));
        }
        return network;
    }

}
