/*
 * Tests GcDatabase.mergeGcDatabase on machines and teams taken from the Machines and Teams
 * factories. A database holding machine1, machine2 and team1, team2 is merged with one holding
 * otherMachine2, machine3 and otherTeam2, team3. The result must equal a database of machine1,
 * otherMachine2, machine3 and team1, otherTeam2, team3. Identity checks then require the merged
 * lists and the team elements to hold the very instances the factory methods return.
 */
package org.ixnora.model.database;

import static org.ixnora.model.network.civil_engineering.Machines.machine1;
import static org.ixnora.model.network.civil_engineering.Machines.machine2;
import static org.ixnora.model.network.civil_engineering.Machines.machine3;
import static org.ixnora.model.network.civil_engineering.Machines.otherMachine2;
import static org.ixnora.model.network.civil_engineering.Teams.otherTeam2;
import static org.ixnora.model.network.civil_engineering.Teams.team1;
import static org.ixnora.model.network.civil_engineering.Teams.team2;
import static org.ixnora.model.network.civil_engineering.Teams.team3;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.ixnora.model.network.civil_engineering.Machines;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class CivilEngineeringTest {

  private GcDatabase civilEngineering;

  @Before
  public void before() {
    // Each test gets a fresh database, because the merge changes it in place.
    civilEngineering = civilEngineering();
  }

  private GcDatabase civilEngineering() {
    GcDatabase civilEngineering = new GcDatabase();
    civilEngineering.setMachines(
        ImmutableList.of(
            machine1(),
            machine2()
        ));
    civilEngineering.setTeams(
        ImmutableList.of(
            team1(),
            team2()
        ));
    return civilEngineering;
  }

  private GcDatabase expectedCivilEngineering() {
    GcDatabase expectedCivilEngineering = new GcDatabase();
    expectedCivilEngineering.setMachines(
        ImmutableList.of(
            machine1(),
            otherMachine2(),
            machine3()
        )
    );
    expectedCivilEngineering.setTeams(
        ImmutableList.of(
            team1(),
            otherTeam2(),
            team3()
        )
    );
    return expectedCivilEngineering;
  }

  private GcDatabase otherCivilEngineering() {
    GcDatabase otherCivilEngineering = new GcDatabase();
    otherCivilEngineering.setMachines(
        ImmutableList.of(
            otherMachine2(),
            machine3()
        )
    );
    otherCivilEngineering.setTeams(
        ImmutableList.of(
            otherTeam2(),
            team3()
        )
    );
    return otherCivilEngineering;
  }

  private void testMachines() {
    // assertSame rather than equality: the merged list must hold the factory instances themselves,
    // not equal copies.
    Assert.assertSame(
        Machines.machine1(),
        Iterables.get(civilEngineering.getMachines(), 0));
    Assert.assertSame(
        Machines.otherMachine2(),
        Iterables.get(civilEngineering.getMachines(), 1));
    Assert.assertSame(
        Machines.machine3(),
        Iterables.get(civilEngineering.getMachines(), 2));
  }

  @Test
  public void testMerge() {
    // In the expected result otherMachine2 takes position 1, where machine2 stood, and machine3 is
    // appended after it; teams follow the same pattern.
    civilEngineering.mergeGcDatabase(otherCivilEngineering());

    Assert.assertEquals(
        expectedCivilEngineering(),
        civilEngineering
    );

    // These identity checks run only after the merge, since they expect the merged references.
    testMachines();
    testTeams();
  }

  private void testOtherTeam2() {
    Assert.assertSame(
        machine1(),
        Iterables.get(otherTeam2().getElements(), 0).getElement());
    Assert.assertSame(
        otherMachine2(),
        Iterables.get(otherTeam2().getElements(), 1).getElement());
  }

  /**
   * team1 is not in the other database, yet its second element must now be otherMachine2, so the
   * merge is expected to update references inside teams kept from this database.
   */
  private void testTeam1() {
    Assert.assertSame(
        machine1(),
        Iterables.get(team1().getElements(), 0).getElement());
    Assert.assertSame(
        otherMachine2(),
        Iterables.get(team1().getElements(), 1).getElement());
  }

  /**
   * team3 comes from the other database and must point at machine3 and otherMachine2.
   */
  private void testTeam3() {
    Assert.assertSame(
        machine3(),
        Iterables.get(team3().getElements(), 0).getElement());
    Assert.assertSame(
        otherMachine2(),
        Iterables.get(team3().getElements(), 1).getElement());
  }

  private void testTeams() {
    Assert.assertSame(
        team1(),
        Iterables.get(civilEngineering.getTeams(), 0));
    Assert.assertSame(
        otherTeam2(),
        Iterables.get(civilEngineering.getTeams(), 1));
    Assert.assertSame(
        team3(),
        Iterables.get(civilEngineering.getTeams(), 2));

    testTeam1();
    testOtherTeam2();
    testTeam3();
  }
}
