/*
 * Checks how a StationDatabase merge combines two databases. testMerge builds a base database with
 * two entries in each of six component lists and merges in a second database. The second one has,
 * per list, one entry that takes over a base slot and one new entry, plus spreading-on-site,
 * step-treatment and treatment lists. The result is compared with a hand-built expected database.
 * Private helpers then check each list's size, order and element identity, and check that both
 * treatment kinds point at the merged component instances; they only read state, so they may run
 * in any order after the merge.
 */
package org.ixnora.model.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.ixnora.model.station.Consumables;
import org.ixnora.model.station.Infrastructures;
import org.ixnora.model.station.Reagents;
import org.ixnora.model.station.sludge.Incinerations;
import org.ixnora.model.station.sludge.Landfills;
import org.ixnora.model.station.sludge.SpreadingOnSites;
import org.ixnora.model.station.sludge.Spreadings;
import org.ixnora.model.station.sludge.StepTreatments;
import org.ixnora.model.station.treatment.ActivatedSludges;
import org.ixnora.model.station.treatment.ConstructedWetlands;
import org.junit.Before;
import org.junit.Test;

/**
 * Every fixture database is built fresh on each call with new StationDatabase(), so a merge in one
 * test cannot change the fixtures another test sees.
 */
public class StationDatabaseTest {

    @Before
    public void before() {
    }

    /**
     * The result the merge should produce: an entry from the other database takes the position of
     * the base entry it replaces, base entries the other side lacks keep their slots, and entries
     * only the other side has are placed after them. For reagents, base [reagent1, reagent2]
     * merged with [otherReagent2, reagent3] gives [reagent1, otherReagent2, reagent3].
     */
    private StationDatabase expectedStationDatabase_1_2() {
        StationDatabase stationDatabase = new StationDatabase();
        stationDatabase.setReagents(ImmutableList.of(Reagents.reagent1(), Reagents.otherReagent2(), Reagents.reagent3()));
        stationDatabase.setConsumables(ImmutableList.of(Consumables.otherConsumable1(), Consumables.consumable2(), Consumables.consumable3()));
        stationDatabase.setInfrastructures(ImmutableList.of(Infrastructures.infrastructure1(), Infrastructures.otherInfrastructure2(), Infrastructures.infrastructure3()));
        stationDatabase.setSpreadings(ImmutableList.of(Spreadings.otherSpreading1(), Spreadings.spreading2(), Spreadings.spreading3()));
        stationDatabase.setIncinerations(ImmutableList.of(Incinerations.incineration1(), Incinerations.otherIncineration2(), Incinerations.incineration3()));
        stationDatabase.setLandfills(ImmutableList.of(Landfills.otherLandfill1(), Landfills.landfill2(), Landfills.landfill3()));
        stationDatabase.setSpreadingOnSites(ImmutableList.of(SpreadingOnSites.spreadingOnSite1()));
        stationDatabase.setStepTreatments(ImmutableList.of(StepTreatments.stepTreatment1()));
        stationDatabase.setActivatedSludges(ImmutableList.of(ActivatedSludges.activatedSludge3(), ActivatedSludges.activatedSludge4()));
        stationDatabase.setConstructedWetlands(ImmutableList.of(ConstructedWetlands.constructedWetland3(), ConstructedWetlands.constructedWetland4()));
        return stationDatabase;
    }

    /**
     * Its component lists hold two entries against the expected three, so the test also shows that
     * base entries missing here (reagent1, consumable2 and so on) are kept rather than dropped.
     */
    private StationDatabase otherStationDatabase_1_2() {
        StationDatabase stationDatabase = new StationDatabase();
        stationDatabase.setReagents(ImmutableList.of(Reagents.otherReagent2(), Reagents.reagent3()));
        stationDatabase.setConsumables(ImmutableList.of(Consumables.otherConsumable1(), Consumables.consumable3()));
        stationDatabase.setInfrastructures(ImmutableList.of(Infrastructures.otherInfrastructure2(), Infrastructures.infrastructure3()));
        stationDatabase.setSpreadings(ImmutableList.of(Spreadings.otherSpreading1(), Spreadings.spreading3()));
        stationDatabase.setIncinerations(ImmutableList.of(Incinerations.otherIncineration2(), Incinerations.incineration3()));
        stationDatabase.setLandfills(ImmutableList.of(Landfills.otherLandfill1(), Landfills.landfill3()));
        stationDatabase.setSpreadingOnSites(ImmutableList.of(SpreadingOnSites.spreadingOnSite1()));
        stationDatabase.setStepTreatments(ImmutableList.of(StepTreatments.stepTreatment1()));
        stationDatabase.setActivatedSludges(ImmutableList.of(ActivatedSludges.activatedSludge3(), ActivatedSludges.activatedSludge4()));
        stationDatabase.setConstructedWetlands(ImmutableList.of(ConstructedWetlands.constructedWetland3(), ConstructedWetlands.constructedWetland4()));
        return stationDatabase;
    }

    /**
     * The base database sets no spreading-on-site, step-treatment, activated-sludge or
     * constructed-wetland lists, so those lists in the merged result can only come from the other
     * database.
     */
    private StationDatabase stationDatabase() {
        StationDatabase stationDatabase = new StationDatabase();
        stationDatabase.setReagents(ImmutableList.of(Reagents.reagent1(), Reagents.reagent2()));
        stationDatabase.setConsumables(ImmutableList.of(Consumables.consumable1(), Consumables.consumable2()));
        stationDatabase.setInfrastructures(ImmutableList.of(Infrastructures.infrastructure1(), Infrastructures.infrastructure2()));
        stationDatabase.setSpreadings(ImmutableList.of(Spreadings.spreading1(), Spreadings.spreading2()));
        stationDatabase.setIncinerations(ImmutableList.of(Incinerations.incineration1(), Incinerations.incineration2()));
        stationDatabase.setLandfills(ImmutableList.of(Landfills.landfill1(), Landfills.landfill2()));
        return stationDatabase;
    }

    /**
     * Checks positions and also the treatments' links: the reagent, consumable, infrastructure and
     * sludge-route references inside activatedSludge3 and activatedSludge4 must be the same
     * instances the merged component lists hold. For example, index 1 of each reagent list is
     * otherReagent2, the entry that took reagent2's slot.
     */
    private void testActivatedSludges(StationDatabase stationDatabase) {
        assertEquals(2, stationDatabase.getActivatedSludges().size());
        // These identity checks hold only if each fixture factory returns one shared instance on
        // every call; the asserts below rely on that too, so they compare identity, not equal
        // copies.
        assertSame(ActivatedSludges.activatedSludge3(), Iterables.get(stationDatabase.getActivatedSludges(), 0));
        assertSame(ActivatedSludges.activatedSludge4(), Iterables.get(stationDatabase.getActivatedSludges(), 1));
        // Once both positions are shown to hold the factory instances, reading the links through
        // the factories is the same as reading them through the merged list.
        assertSame(Iterables.get(ActivatedSludges.activatedSludge3().getReagents(), 0).getElement(), Reagents.reagent1());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge3().getReagents(), 1).getElement(), Reagents.otherReagent2());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge4().getReagents(), 0).getElement(), Reagents.reagent1());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge4().getReagents(), 1).getElement(), Reagents.otherReagent2());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge3().getConsumables(), 0).getElement(), Consumables.otherConsumable1());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge3().getConsumables(), 1).getElement(), Consumables.consumable2());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge4().getConsumables(), 0).getElement(), Consumables.otherConsumable1());
        assertSame(Iterables.get(ActivatedSludges.activatedSludge4().getConsumables(), 1).getElement(), Consumables.consumable2());
        assertSame(ActivatedSludges.activatedSludge3().getInfrastructure(), Infrastructures.infrastructure1());
        assertSame(ActivatedSludges.activatedSludge4().getInfrastructure(), Infrastructures.otherInfrastructure2());
        // Each sludge route is reached through getSludge(); per route, one treatment points at a
        // replacement entry and the other at a kept base entry, matching the slots the component
        // checks expect.
        assertSame(ActivatedSludges.activatedSludge3().getSludge().getSpreading().getComponent(), Spreadings.otherSpreading1());
        assertSame(ActivatedSludges.activatedSludge4().getSludge().getSpreading().getComponent(), Spreadings.spreading2());
        assertSame(ActivatedSludges.activatedSludge3().getSludge().getIncineration().getComponent(), Incinerations.incineration1());
        assertSame(ActivatedSludges.activatedSludge4().getSludge().getIncineration().getComponent(), Incinerations.otherIncineration2());
        assertSame(ActivatedSludges.activatedSludge3().getSludge().getLandfill().getComponent(), Landfills.otherLandfill1());
        assertSame(ActivatedSludges.activatedSludge4().getSludge().getLandfill().getComponent(), Landfills.landfill2());
    }

    /**
     * Same checks as for activated sludges, applied to constructedWetland3 and
     * constructedWetland4, which are expected to carry identical links.
     */
    private void testConstructedWetlands(StationDatabase stationDatabase) {
        assertEquals(2, stationDatabase.getConstructedWetlands().size());
        assertSame(ConstructedWetlands.constructedWetland3(), Iterables.get(stationDatabase.getConstructedWetlands(), 0));
        assertSame(ConstructedWetlands.constructedWetland4(), Iterables.get(stationDatabase.getConstructedWetlands(), 1));
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland3().getReagents(), 0).getElement(), Reagents.reagent1());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland3().getReagents(), 1).getElement(), Reagents.otherReagent2());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland4().getReagents(), 0).getElement(), Reagents.reagent1());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland4().getReagents(), 1).getElement(), Reagents.otherReagent2());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland3().getConsumables(), 0).getElement(), Consumables.otherConsumable1());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland3().getConsumables(), 1).getElement(), Consumables.consumable2());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland4().getConsumables(), 0).getElement(), Consumables.otherConsumable1());
        assertSame(Iterables.get(ConstructedWetlands.constructedWetland4().getConsumables(), 1).getElement(), Consumables.consumable2());
        assertSame(ConstructedWetlands.constructedWetland3().getInfrastructure(), Infrastructures.infrastructure1());
        assertSame(ConstructedWetlands.constructedWetland4().getInfrastructure(), Infrastructures.otherInfrastructure2());
        assertSame(ConstructedWetlands.constructedWetland3().getSludge().getSpreading().getComponent(), Spreadings.otherSpreading1());
        assertSame(ConstructedWetlands.constructedWetland4().getSludge().getSpreading().getComponent(), Spreadings.spreading2());
        assertSame(ConstructedWetlands.constructedWetland3().getSludge().getIncineration().getComponent(), Incinerations.incineration1());
        assertSame(ConstructedWetlands.constructedWetland4().getSludge().getIncineration().getComponent(), Incinerations.otherIncineration2());
        assertSame(ConstructedWetlands.constructedWetland3().getSludge().getLandfill().getComponent(), Landfills.otherLandfill1());
        assertSame(ConstructedWetlands.constructedWetland4().getSludge().getLandfill().getComponent(), Landfills.landfill2());
    }

    /**
     * otherConsumable1 took consumable1's slot 0, consumable2 kept slot 1 and consumable3 was
     * appended as slot 2.
     */
    private void testConsumables(StationDatabase stationDatabase) {
        assertEquals(3, stationDatabase.getConsumables().size());
        assertSame(Consumables.otherConsumable1(), Iterables.get(stationDatabase.getConsumables(), 0));
        assertSame(Consumables.consumable2(), Iterables.get(stationDatabase.getConsumables(), 1));
        assertSame(Consumables.consumable3(), Iterables.get(stationDatabase.getConsumables(), 2));
    }

    /**
     * incineration1 kept slot 0, otherIncineration2 took incineration2's slot 1 and incineration3
     * was appended as slot 2.
     */
    private void testIncinerations(StationDatabase stationDatabase) {
        assertEquals(3, stationDatabase.getIncinerations().size());
        assertSame(Incinerations.incineration1(), Iterables.get(stationDatabase.getIncinerations(), 0));
        assertSame(Incinerations.otherIncineration2(), Iterables.get(stationDatabase.getIncinerations(), 1));
        assertSame(Incinerations.incineration3(), Iterables.get(stationDatabase.getIncinerations(), 2));
    }

    /**
     * otherLandfill1 took landfill1's slot 0, landfill2 kept slot 1 and landfill3 was appended as
     * slot 2.
     */
    private void testLandfills(StationDatabase stationDatabase) {
        assertEquals(3, stationDatabase.getLandfills().size());
        assertSame(Landfills.otherLandfill1(), Iterables.get(stationDatabase.getLandfills(), 0));
        assertSame(Landfills.landfill2(), Iterables.get(stationDatabase.getLandfills(), 1));
        assertSame(Landfills.landfill3(), Iterables.get(stationDatabase.getLandfills(), 2));
    }

    @Test
    public void testMerge() {
        // mergeStationDatabase changes the base in place, so the same reference is then compared
        // and inspected.
        StationDatabase stationDatabase = stationDatabase();
        stationDatabase.mergeStationDatabase(otherStationDatabase_1_2());
        // Equality with the hand-built database is checked first; the helpers below then pin down
        // list order and element identity, which equality alone does not show.
        assertEquals(expectedStationDatabase_1_2(), stationDatabase);

        // Check order of each component
        testReagents(stationDatabase);
        testConsumables(stationDatabase);
        testSubstructures(stationDatabase);
        testSpreadings(stationDatabase);
        testIncinerations(stationDatabase);
        testLandfills(stationDatabase);

        // Treatment lists are checked last; both come only from the other database and must link
        // to the merged components.
        testActivatedSludges(stationDatabase);
        testConstructedWetlands(stationDatabase);
    }

    /**
     * reagent1 kept slot 0, otherReagent2 took reagent2's slot 1 and reagent3 was appended as slot
     * 2.
     */
    private void testReagents(StationDatabase stationDatabase) {
        assertEquals(3, stationDatabase.getReagents().size());
        assertSame(Reagents.reagent1(), Iterables.get(stationDatabase.getReagents(), 0));
        assertSame(Reagents.otherReagent2(), Iterables.get(stationDatabase.getReagents(), 1));
        assertSame(Reagents.reagent3(), Iterables.get(stationDatabase.getReagents(), 2));
    }

    /**
     * otherSpreading1 took spreading1's slot 0, spreading2 kept slot 1 and spreading3 was appended
     * as slot 2.
     */
    private void testSpreadings(StationDatabase stationDatabase) {
        assertEquals(3, stationDatabase.getSpreadings().size());
        assertSame(Spreadings.otherSpreading1(), Iterables.get(stationDatabase.getSpreadings(), 0));
        assertSame(Spreadings.spreading2(), Iterables.get(stationDatabase.getSpreadings(), 1));
        assertSame(Spreadings.spreading3(), Iterables.get(stationDatabase.getSpreadings(), 2));
    }

    /**
     * Checks the infrastructure list: infrastructure1 kept slot 0, otherInfrastructure2 took
     * infrastructure2's slot 1 and infrastructure3 was appended as slot 2.
     */
    private void testSubstructures(StationDatabase stationDatabase) {
        assertEquals(3, stationDatabase.getInfrastructures().size());
        assertSame(Infrastructures.infrastructure1(), Iterables.get(stationDatabase.getInfrastructures(), 0));
        assertSame(Infrastructures.otherInfrastructure2(), Iterables.get(stationDatabase.getInfrastructures(), 1));
        assertSame(Infrastructures.infrastructure3(), Iterables.get(stationDatabase.getInfrastructures(), 2));
    }
}
