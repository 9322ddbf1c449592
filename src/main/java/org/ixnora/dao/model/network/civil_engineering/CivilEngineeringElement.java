/*
 * Assembly element holding any CivilEngineering component, such as a Machine or a Team.
 */
package org.ixnora.dao.model.network.civil_engineering;

import org.pridero.dao.model.AssemblyElement;

public class CivilEngineeringElement extends AssemblyElement<CivilEngineering> {

}
