/*
 * Lazily creates and caches four teams. Each is initialized by AssemblyInitializer with a UUID
 * looked up by key, a number, the hour unit and a flag. It is then given a two-entry mutable list
 * of engine elements from MachineElements. The list is built only on the first call, so its
 * element objects live with the cached team, and later calls return the same team and list.
 */
package org.ixnora.model.network.civil_engineering;

import static com.google.common.collect.Lists.newArrayList;

import javax.measure.unit.NonSI;

import org.pridero.model.AssemblyInitializer;
import org.pridero.model.UUIDMap;
import org.ixnora.model.component.t1object.T1Team;

public class Teams {

    /**
     * Each field stays null until first requested and is never reset.
     */
    private static T1Team t1Team1;
    private static T1Team t1Team2;
    private static T1Team otherTeam2;
    private static T1Team team3;

    // Separate instance that shares the UUID of team2
    public static T1Team otherTeam2() {
        if (otherTeam2 == null) {
            otherTeam2 = new T1Team();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("team2"), otherTeam2, 4, NonSI.HOUR, true);
            // Element 5 wraps otherMachine2, so this team holds machine1 and the second
            // machine2-keyed instance. Team2, by contrast, holds machine1 and machine2 through
            // elements 3 and 4.
            otherTeam2.setElements(
                    newArrayList(
                            MachineElements.machineElement1(),
                            MachineElements.machineElement5()
                    )
            );
        }
        return otherTeam2;
    }

    public static T1Team team1() {
        if (t1Team1 == null) {
            t1Team1 = new T1Team();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("team1"), t1Team1, 1, NonSI.HOUR, true);
            t1Team1.setElements(
                    newArrayList(
                            MachineElements.machineElement1(),
                            MachineElements.machineElement2()
                    )
            );
        }
        return t1Team1;
    }

    public static T1Team team2() {
        if (t1Team2 == null) {
            t1Team2 = new T1Team();
            // Number 2 and flag false differ from otherTeam2's 4 and true, though both teams use
            // the team2 key.
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("team2"), t1Team2, 2, NonSI.HOUR, false);
            t1Team2.setElements(
                    newArrayList(
                            MachineElements.machineElement3(),
                            MachineElements.machineElement4()
                    )
            );
        }
        return t1Team2;
    }

    public static T1Team team3() {
        if (team3 == null) {
            team3 = new T1Team();
            AssemblyInitializer.initializeAssembly(UUIDMap.getUUID("team3"), team3, 3, NonSI.HOUR, true);
            team3.setElements(
                    newArrayList(
                            MachineElements.machineElement6(),
                            MachineElements.machineElement2()
                    )
            );
        }
        return team3;
    }

}
