/*
 * Civil engineering component assembled from MachineElement entries rather than from a single
 * machine.
 */
package org.ixnora.dao.model.network.civil_engineering;

import org.pridero.dao.model.Assembly;

public class Team extends Assembly<MachineElement> implements CivilEngineering {

}
